// Stand-in for the Facebook SDK's app events logger (shrunk name k_2): events are logged to logcat.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public final class k_2 {
    /** The log tag. */
    public static final String c = "AppEventsLogger";

    private final String applicationId;

    public k_2(Context context, String applicationId) {
        this.applicationId = applicationId;
    }

    /** Logs an event with its parameters. */
    public void d(Bundle parameters, String eventName) {
        Log.i(c, "event " + eventName + " " + (parameters == null ? "{}" : parameters.toString()));
    }

    /** Logs an event with the value to sum and its parameters. */
    public void e(String eventName, double valueToSum, Bundle parameters) {
        Log.i(c, "event " + eventName + " " + valueToSum + " " + (parameters == null ? "{}" : parameters.toString()));
    }

    /** Logs a purchase of this amount. */
    public void i(BigDecimal amount, Currency currency, Bundle parameters, boolean implicitlyLogged, Object operationalData) {
        Log.i(c, "purchase " + amount + " " + currency.getCurrencyCode() + " " + (parameters == null ? "{}" : parameters.toString()));
    }
}
