/*
 * Declares TravellerCurrentState, a class with no fields or methods.
 */
package com.symebex.app.ui.deal.info.state;

public class TravellerCurrentState {
}
