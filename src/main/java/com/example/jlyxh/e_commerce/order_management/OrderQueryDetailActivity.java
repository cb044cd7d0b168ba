/*
 * Shows a read-only order detail screen. onCreate inflates activity_order_query_detail, has Butter
 * Knife fill the view fields, and then sets up a toolbar whose navigation icon closes the screen.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;

public class OrderQueryDetailActivity extends AppCompatActivity {
    /**
     * These fields are not private so the binding class in this package can assign them; all stay
     * null until ButterKnife.bind runs.
     */
    TextView    toobarTv;
    Toolbar     toolbar;
    TextView    fpValue;
    TextView    xsdqValue;
    TextView    bscValue;
    TextView    pssValue;
    TextView    mdmcValue;
    TextView    xdrqValue;
    TextView    cjrqValue;
    TextView    fhrqValue;
    TextView    qsrqValue;
    TextView    ddlxValue;
    TextView    ddztValue;
    TextView    sfzfValue;
    TextView    jskhValue;
    TextView    czyValue;
    TextView    sfbhValue;
    TextView    yskValue;
    TextView    qsyjValue;
    TextView    qsbzValue;
    TextView    zxrValue;
    TextView    zfjeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_query_detail);
        // Must follow setContentView, because the lookups start at the window's decor view, and
        // must come before initUI, which dereferences toolbar.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI(){
        // The title is set to empty so the toolbar shows no text title of its own once it becomes
        // the action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });
    }
}
