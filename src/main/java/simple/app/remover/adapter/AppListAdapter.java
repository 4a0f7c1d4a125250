/*
 * RecyclerView adapter that shows only the user apps from a list; filtering runs both in the
 * constructor and in setItems, so items never holds other entries. Each row shows the icon, name
 * and package name. Its remove button starts the system uninstall for that package, and its
 * checkbox writes its state back to the entry.
 */
package simple.app.remover.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import simple.app.remover.R;
import simple.app.remover.databinding.RecyclerRowItemBinding;
import simple.app.remover.model.AppEntry;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    private final Activity activity;
    private ArrayList<AppEntry> items;
    private RecyclerRowItemBinding binding;

    public AppListAdapter(ArrayList<AppEntry> items, Activity activity) {
        this.items = items;
        // filterUserApps replaces items with a new list, so the caller's list is never changed and
        // later changes to it are not seen.
        filterUserApps();
        this.activity = activity;
    }

    /**
     * Five entries of which two are user apps give a count of 2.
     */
    private void filterUserApps() {
        ArrayList<AppEntry> userApps = new ArrayList<>();
        for (AppEntry item : items) {
            if (item.isUserApp()) {
                userApps.add(item);
            }
        }
        items = userApps;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_row_item, parent, false);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_row_item, parent, false);
        return new AppViewHolder(view);
    }

    public void setItems(ArrayList<AppEntry> items) {
        this.items = items;
        filterUserApps();
        // The whole list was replaced, so a full refresh is needed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppEntry entry = items.get(position);
        holder.icon.setImageDrawable(entry.getIcon());
        holder.title.setText(entry.getAppName());
        holder.subtitle.setText(entry.getPackageName());
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                Uri packageUri = Uri.parse("package:" + entry.getPackageName());
                intent.setData(packageUri);
                // Requests a result, which goes to the activity with request code 101.
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                activity.startActivityForResult(intent, 101);
            }
        });
        // The new listener is set before setChecked on a recycled row. In the reverse order, the
        // previous entry's listener would fire and copy this entry's state into the previous
        // entry.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> entry.setChecked(isChecked));
        holder.checkBox.setChecked(entry.isChecked());
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private ImageView icon;
        private ImageView removeButton;
        private TextView subtitle;
        private TextView title;

        public AppViewHolder(View itemView) {
            super(itemView);

            // Views are taken from a binding on itemView, so the row layout must be a data-binding
            // layout.
            binding = DataBindingUtil.bind(itemView);
            icon = binding.icon;
            title = binding.title;
            subtitle = binding.subtitle;
            checkBox = binding.checkBox;
            removeButton = binding.removeButton;
        }
    }
}
