package com.Altelin.pronhubvpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.altelin.pornhub.vpn.R;

public class UIActivity_ViewBinding implements Unbinder {
    private View connectButton;

    /**
     * Looks up the toolbar, server IP text, connect button and progress bar in source and assigns
     * them to target's fields.
     */
    public UIActivity_ViewBinding(final UIActivity target, View source) {
        View view ;
        target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.server_ip = c_2.c(source, R.id.server_ip, "field 'server_ip'", TextView.class);
        view = c_2.b(source, R.id.connect_btn, "field 'connectBtnTextView' and method 'onConnectBtnClick'");
        target.connectBtnTextView = c_2.a(view, R.id.connect_btn, "field 'connectBtnTextView'", ImageView.class);
        // The connect button is kept here as well as on target.
        connectButton = view;
        // Clicks on the connect button go to target.onConnectBtnClick, the method named in
        // @OnClick.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onConnectBtnClick(v);
            }
        });
        target.connectionProgressBar = c_2.c(source, R.id.connection_progress, "field 'connectionProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        connectButton.setOnClickListener(null);
        connectButton = null;
    }
}
