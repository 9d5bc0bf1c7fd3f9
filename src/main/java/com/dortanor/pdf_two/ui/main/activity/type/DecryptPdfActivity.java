package com.dortanor.pdf_two.ui.main.activity.type;

import android.app.Activity;

/**
 * A tool's screen, opened from the tools tab; it shows its label.
 */
public class DecryptPdfActivity extends Activity {
}
