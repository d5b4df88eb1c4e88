/*
 * Binds each TagItem of the held list to an item_tag row, filling its name and hashtags views. It
 * also attaches a click handler that hands the row's item and the adapter's context to
 * onTagClickListener. Rows keep no view references, so every bind looks the views up again. The
 * list is used as given, and the row count follows its size.
 */
package app.hashtag.generator.feature.tags.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreza.freevideodownloader.R;

import app.hashtag.generator.feature.tags.model.TagItem;

import java.util.List;

/**
 * Shows each tag row's name and hashtags; a tap on a row goes to onTagClickListener.
 */
public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<TagItem> tags;
    /**
     * Null until assigned from outside; it must be set before any row is tapped, because the click
     * handler calls it without a check.
     */
    public OnTagClickListener onTagClickListener;

    public TagAdapter(Context context, List<TagItem> tags) {
        this.context = context;
        this.tags = tags;
    }

    /**
     * A tap on a row copies its hashtags to the clipboard and says so.
     */
    public interface OnTagClickListener {
        /**
         * Implementers get this copying behaviour unless they override it: the clip is labelled
         * with the tag's name and carries its hashtags as plain text.
         */
        default void onTagClick(Context context, TagItem tag) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(tag.name, tag.tags));
            Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TagItem tag = tags.get(position);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(tag.name);
        ((TextView) holder.itemView.findViewById(R.id.hashtags)).setText(tag.tags);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTagClickListener.onTagClick(context, tag);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
