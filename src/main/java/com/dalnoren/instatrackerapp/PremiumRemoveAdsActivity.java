/*
 * Premium screen that sells a single in-app SKU, named in the subscribe_KEY1 string resource.
 * onCreate wraps the application's billing helper for this activity, registers a purchase callback
 * and requests an inventory that includes the SKU. Tapping purchase starts that SKU's purchase
 * flow. The callback records the outcome as user balance 1 on success or 0 on error, and onDestroy
 * releases the wrapper.
 */
package com.dalnoren.instatrackerapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import java.util.List;

import l.b.a.a.a0;
import l.b.a.a.f0;
import l.b.a.a.f_2;
import l.b.a.a.i0;
import l.b.a.a.i_2;
import l.b.a.a.j0;
import l.b.a.a.o;
import l.b.a.a.o0;
import l.b.a.a.t;
import l.b.a.a.y;

public class PremiumRemoveAdsActivity extends AppCompatActivity {
    public l.b.a.a.a billingHelper;
    public y billingClient;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the billing helper so it can finish a purchase started from
        // this screen.
        billingHelper.e(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        AdHelper.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_remove_ads);

        // setStatusBarColor needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.blackads));
        }

        RelativeLayout back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        final AppCompatButton purchase = findViewById(R.id.purchase);
        purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingHelper.c(new o.b() {
                    @Override
                    public void a(i_2 request) {
                        String SKU = getString(R.string.subscribe_KEY1);
                        // Fails loudly if no purchase flow is registered under this key, instead
                        // of starting a purchase with nothing to report to.
                        o0 purchaseFlow = ((i0) billingHelper.g_4.get(51966));
                        if (purchaseFlow == null)
                            throw new IllegalArgumentException("Purchase flow doesn't exist. Have you forgotten to create it?");

                        f_2.k_2 params = (f_2.k_2) request;
                        // the request belongs to the application's billing instance
                        f_2 billing = ((MyOneApplication) getApplication()).billingHelper;
                        j0 sku = new j0("inapp", SKU, null);
                        // Depending on the request, the registered flow is either wrapped together
                        // with the shared billing instance or used as is.
                        o0 flow = params.b
                                ? new a0<>(billing.k, purchaseFlow)
                                : purchaseFlow;
                        billing.h(sku, flow, params.a);
                    }
                });
            }
        });
        SharedPreferences preferences = MyOneApplication.preferences;
        // Order matters: the wrapper is created, started and given its callback before the client
        // is read from it. The purchase button only uses billingHelper on click, after this has
        // run.
        billingHelper = new l.b.a.a.a(this, ((MyOneApplication) getApplication()).billingHelper);
        billingHelper.b();
        billingHelper.d(new PurchaseResultCallback());
        billingClient = billingHelper.a();

        // inventory request including the premium SKU
        y.d_2 params = new y.d_2();
        params.b.addAll(f0.a);
        String subscribe = getResources().getString(R.string.subscribe_KEY1);
        // The "inapp" list must already exist in params, or adding the SKU fails.
        List<String> skus = params.a.get("inapp");
        skus.add(subscribe);
        ((l.b.a.a.d_2) billingClient).b(params, new BillingSetupListener());

    }

    /**
     * The balance is used only as a premium flag: 1 after a purchase succeeds, 0 after any error.
     */
    private class PurchaseResultCallback extends t {
        @Override
        public void a(Object purchase) {
            MyOneApplication.setUserBalance(1);
        }

        @Override
        public void b(int i, Exception e) {
            MyOneApplication.setUserBalance(0);
        }
    }
    @Override
    public void onDestroy() {
        // Releases the billing wrapper before the activity is torn down.
        billingHelper.f();
        super.onDestroy();
    }
    private class BillingSetupListener implements y.a {

        /**
         * The inventory result is ignored; premium state changes only through
         * PurchaseResultCallback.
         */
        @Override
        public void a(y.c r) {
        }
    }
}
