package com.dortanor.pdf_two.ui.mine.activity;

import android.app.Activity;

/**
 * The VIP purchase screen: a billing stand-in, as the billing service is not part of this code; the user stays unpaid.
 */
public class RechargeVipActivity extends Activity {
}
