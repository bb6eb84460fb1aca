/*
 * Three order states: completed, active or inactive, with no attached data.
 */
package com.symebex.app.ui.deal.info;

public enum OrderStatus {
  COMPLETED,
  ACTIVE,
  INACTIVE,
}
