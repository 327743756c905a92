/*
 * ButterKnife binder for UIActivity: the constructor looks up each required view by id, assigns it
 * to the matching target field and routes connect-button clicks through a debouncing listener to
 * onConnectBtnClick.
 */
package com.Altelin.pronhubvpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altelin.pornhub.vpn.R;

public class UIActivity_ViewBinding implements Unbinder {
    private View connectButton;

    public UIActivity_ViewBinding(final UIActivity target, View source) {
        View view ;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.server_ip = Utils.findRequiredViewAsType(source, R.id.server_ip, "field 'server_ip'", TextView.class);
        // A missing id makes the lookup fail, and this description names the field in the error.
        view = Utils.findRequiredView(source, R.id.connect_btn, "field 'connectButton' and method 'onConnectBtnClick'");
        target.connectButton = Utils.castView(view, R.id.connect_btn, "field 'connectButton'", ImageView.class);
        connectButton = view;
        // The debouncing listener drops clicks that arrive right after one it has already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConnectBtnClick(v);
            }
        });
        target.connectionProgressBar = Utils.findRequiredViewAsType(source, R.id.connection_progress, "field 'connectionProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Clears only the listener and this binder's own reference; the target's fields still hold
        // their views.
        connectButton.setOnClickListener(null);
        connectButton = null;
    }
}
