/*
 * Stands for the payment sheet of Play services' wallet (the buy flow activity that
 * GpayBuyFlowController's intent opens in the GmsCore package; billing is not rebuilt). It shows
 * what is to be bought and answers unpaid, always: Cancel or back gives RESULT_CANCELED; Pay gives
 * the wallet's error result (1) with the exit bundle PaymentResultReceiver reads, as no payment
 * can be made here.
 */
package com.google.android.gms.wallet.firstparty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PaymentSheetActivity extends Activity {
    /** The wallet's result code of a buy flow that ended in an error. */
    public static final int RESULT_ERROR = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] params = getIntent().getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS");
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Payment sheet: buy flow of " + (params == null ? 0 : params.length) + " bytes of parameters");
        sheet.addView(title);
        Button pay = new Button(this);
        pay.setText("Pay");
        pay.setOnClickListener(view -> {
            Bundle exit = new Bundle();
            exit.putInt("paymentsExitCode", 402);
            exit.putString("debugMessage", "Billing is not available on this device");
            setResult(RESULT_ERROR, new Intent().putExtra("com.google.android.gms.wallet.firstparty.EXTRA_EXIT_RESULT_BUNDLE", exit));
            finish();
        });
        sheet.addView(pay);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(view -> finish());
        sheet.addView(cancel);
        setResult(RESULT_CANCELED);
        setContentView(sheet);
    }
}
