/*
 * Shows two fragments in one container as tabs. onCreate adds the tools fragment and the documents
 * fragment in a single transaction, with the documents one hidden, so the tools tab is the first
 * one seen. Each tab label's click then calls showTab, which shows its fragment and hides the
 * other in a new transaction.
 */
package com.dortanor.pdf_two.ui.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortanor.pdf_two.R;
import com.dortanor.pdf_two.ui.main.fragment.AddTypeFragment;
import com.dortanor.pdf_two.ui.main.fragment.ExcelFragment;

/**
 * The launcher: the tools tab and the documents tab, switched by showing one fragment and hiding
 * the other.
 */
public class MainActivity extends FragmentActivity {
    private final AddTypeFragment addTypeFragment = new AddTypeFragment();
    private final ExcelFragment excelFragment = new ExcelFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Adding each fragment under its TAG lets findFragmentByTag reach it later; hiding in the
        // same commit means the documents fragment is already hidden once this commit runs.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main_content, addTypeFragment, AddTypeFragment.TAG)
                .add(R.id.fl_main_content, excelFragment, ExcelFragment.TAG)
                .hide(excelFragment)
                .commit();
        findViewById(R.id.tv_main_tools).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(addTypeFragment, excelFragment);
            }
        });
        findViewById(R.id.tv_main_documents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(excelFragment, addTypeFragment);
            }
        });
    }

    private void showTab(Fragment shown, Fragment hidden) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }
}
