/*
 * Declares no fields or methods, so an instance serializes as an empty object.
 */
package com.symebex.app.data.model.api;

public class TransferwisePayoutRequest {
}
