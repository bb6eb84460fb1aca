/*
 * Declares an empty type with no fields or methods.
 */
package com.symebex.app.ui.payout.transferewise.model;

public class TransferwiseInfo {
}
