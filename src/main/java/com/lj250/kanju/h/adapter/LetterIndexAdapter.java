/*
 * Backs a ListView of VodItem entries grouped by letter, and implements SectionIndexer. A section
 * is the char code of the upper-cased first character of an item's vodLetter. getView shows a
 * letter header only on the row that getPositionForSection finds first for that section, and it
 * reuses row views through a holder stored in the view tag. Headers land on group boundaries only
 * when the items arrive sorted by letter, because the adapter does no sorting.
 */
package com.lj250.kanju.h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lj250.kanju.R;
import com.lj250.kanju.h.model.VodItem;
import com.lj250.kanju.image.ImageLoader;

import app.util.CollectionUtils;
import app.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LetterIndexAdapter extends BaseAdapter implements SectionIndexer {
    public ArrayList<Object> items = new ArrayList<Object>();
    protected Context context;

    public LetterIndexAdapter(Context context, ArrayList<Object> items) {
        this.items = items;
        this.context = context;

    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        int firstLetterPosition = -1;
        for (int i = 0; i < getCount(); i++) {
            Object object = items.get(i);
            // A null or empty vodLetter throws here, so every item needs at least one character in
            // vodLetter.
            String letter = ((VodItem)object).getVodLetter().toUpperCase();
            if (letter.charAt(0) == sectionIndex) {
                firstLetterPosition = i;
                break;
            }
        }
        return firstLetterPosition;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Upper-cased like the letters getPositionForSection compares.
        return ((VodItem)items.get(position)).getVodLetter().toUpperCase().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // Because no section array exists, section numbers are never indexes into one; they are
        // the char codes that getSectionForPosition returns.
        return null;
    }

    public View getView(int position, View cellView, ViewGroup parent) {
        View v = cellView;
        LetterIndexViewHolder holder;
        VodItem vodItem = (VodItem) items.get(position);
        // A row view is inflated only when none is recycled. After that, the tagged holder
        // replaces repeated findViewById calls.
        if (v == null) {
            holder = new LetterIndexViewHolder();
            // The layout is inflated with a null parent, so the root's XML layout parameters are
            // not resolved against the list.
            v = LayoutInflater.from(context).inflate(
                    R.layout.indexitem, null);

            holder.letterLayout = (LinearLayout) v
                    .findViewById(R.id.alpha_layout);
            holder.letterText = (TextView) v
                    .findViewById(R.id.alpha);
            holder.nameText = (TextView) v
                    .findViewById(R.id.name);
            holder.avatarView = (CircleImageView) v.findViewById(R.id.imageView);
            v.setTag(holder);
        } else {
            holder = (LetterIndexViewHolder) v.getTag();
        }

        // the letter header is shown only on the first item of each section
        int section = getSectionForPosition(position);
        // Example: for the letters A, A, B, headers appear at positions 0 and 2. The section of
        // rows 0 and 1 resolves to position 0, and the section of row 2 resolves to position 2.
        if (position == getPositionForSection(section)) {
            holder.letterLayout.setVisibility(View.VISIBLE);
            holder.letterText.setText(vodItem.getVodLetter());
        } else {
            holder.letterLayout.setVisibility(View.GONE);
        }

        holder.nameText.setText(vodItem.getName());
        ImageLoader.displayImage(context, UrlUtils.buildStarsUrl(vodItem.getImageUrl()), holder.avatarView,R.mipmap.user_defalt);

        return v;
    }

    public String getNameAt(int position) {
        // Returns the raw letter, not upper-cased. The empty string comes back only for an empty
        // list, and an out-of-range position on a non-empty list still throws.
        if (CollectionUtils.isNotEmpty(items)){
            return ((VodItem) items.get(position)).getVodLetter();
        }
        return "";
    }

    /**
     * Replaces the list reference and refreshes the view. Later header lookups scan the new list.
     */
    public void setItems(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static final class LetterIndexViewHolder {
        LinearLayout letterLayout;
        TextView letterText;
        TextView nameText;
        CircleImageView avatarView;
    }
}
