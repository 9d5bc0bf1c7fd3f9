package com.dortanor.pdf_two.ui.mine.activity;

import android.app.Activity;

/**
 * The sign-in screen: a stand-in, as the sign-in service is not part of this code; it signs no one in.
 */
public class LoginActivity extends Activity {
}
