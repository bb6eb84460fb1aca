package com.symebex.app.shared.stripe;

import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.Token;
import com.symebex.app.HitchhikerApp;

import io.reactivex.Flowable;

/**
 * Stripe calls for a card, each run when subscribed (callers subscribe on io). A call Stripe does
 * not answer, e.g. with no network, ends the stream with its error: nothing is charged or saved.
 */
public class StripeHelper {

    private static final String PUBLISHABLE_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";

    /**
     * A single-use token for the card, for the server to save the card with.
     */
    public static Flowable<Token> token(Card card) {
        return Flowable.fromCallable(() -> stripe().createCardTokenSynchronous(card));
    }

    public static Flowable<PaymentMethod> paymentMethod(Card card) {
        return Flowable.fromCallable(() -> stripe().createPaymentMethodSynchronous(card.toPaymentMethodsParams()));
    }

    /**
     * Creates a payment method for the card, then confirms the payment intent with it.
     */
    public static Flowable<PaymentIntent> paymentIntent(Card card, String clientSecret) {
        return paymentMethod(card).map(method -> stripe().confirmPaymentIntentSynchronous(
                ConfirmPaymentIntentParams.createWithPaymentMethodId(method.id, clientSecret)));
    }

    /**
     * Confirms the payment intent with the card details sent along.
     */
    public static Flowable<PaymentIntent> confirmPaymentIntent(Card card, String clientSecret) {
        return Flowable.fromCallable(() -> stripe().confirmPaymentIntentSynchronous(
                ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(card.toPaymentMethodsParams(), clientSecret)));
    }

    private static Stripe stripe() {
        return new Stripe(HitchhikerApp.context, PUBLISHABLE_KEY);
    }
}
