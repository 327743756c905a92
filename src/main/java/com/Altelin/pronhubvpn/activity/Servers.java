/*
 * Lists the SDK's country codes in a plain ListView. A tap stores the code in
 * HomeActivityVPN.selectedCountry, sets the toolbar's globe icon to the drawable named by that
 * code, and closes the screen.
 */
package com.Altelin.pronhubvpn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.altelin.pornhub.vpn.R;
import com.anchorfree.hydrasdk.HydraSdk;

import java.util.ArrayList;
import java.util.List;

/** Lists the countries the VPN offers; a tap picks one for the next connect. */
public class Servers extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys are copied into a list so the click handler can index by position. The order is
        // the map's, so position 1 is "de" with the countries shown.
        final List<String> countries = new ArrayList<>(HydraSdk.countries().keySet());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String country = countries.get(position);
                HomeActivityVPN.selectedCountry = country;
                // getIdentifier returns 0 when no drawable has the code's name. optionsMenu is a
                // static field read here, so a tap assumes it already holds a menu.
                UIActivity.optionsMenu.findItem(R.id.action_glob)
                        .setIcon(getResources().getIdentifier(country, "drawable", getPackageName()));
                finish();
            }
        });
        setContentView(list);
    }
}
