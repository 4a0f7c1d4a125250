/*
 * Shows the installed apps: onCreate binds the layout, gives the list an empty adapter and asks
 * the application's repository for the apps, whose callback swaps the adapter's items. Each
 * activity result goes to the adapter first, and request code 101 then starts a fresh load.
 */
package simple.app.remover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import simple.app.remover.adapter.AppListAdapter;
import simple.app.remover.data.AppRepository;
import simple.app.remover.databinding.ActivityMainBinding;

/**
 * The launcher screen: lists the user-installed apps and reloads them after an uninstall.
 */
public class MainActivity extends Activity {
    private AppListAdapter adapter;
    private AppRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        adapter = new AppListAdapter(new ArrayList<>(), this);
        binding.recyclerView.setAdapter(adapter);
        // The cast only holds while the manifest names UninstallSystemApps as the application
        // class.
        repository = ((UninstallSystemApps) getApplication()).getAppContainer().getHelper();
        loadApps();
    }

    private void loadApps() {
        // The repository calls back on its disk thread, so the item swap is posted to the UI
        // thread.
        repository.loadApps(apps -> runOnUiThread(() -> adapter.setItems(apps)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        adapter.onActivityResult(requestCode, resultCode, data);
        // The uninstaller's answer: reload, so an app that is gone leaves the list.
        if (requestCode == 101) {
            loadApps();
        }
    }
}
