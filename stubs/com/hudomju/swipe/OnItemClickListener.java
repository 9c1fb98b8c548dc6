// Stand-in for swipe-to-dismiss-undo's com.hudomju.swipe.OnItemClickListener (no registry serves
// it): a tap on a list row, with the view tapped and the row's position.
package com.hudomju.swipe;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
