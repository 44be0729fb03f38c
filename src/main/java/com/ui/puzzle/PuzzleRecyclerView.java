/*
 * A RecyclerView that decides when its parent may take over a touch gesture. On touch down it
 * records where the finger landed and stops the parent from intercepting. On a move, the axis with
 * the larger travel wins, and the parent stays blocked only while the list can still scroll that
 * way. Lifting or cancelling the touch lets the parent intercept again.
 */
package com.ui.puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class PuzzleRecyclerView extends RecyclerView {
    public int lastDownX;
    public int lastDownY;

    public PuzzleRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastDownX = (int) motionEvent.getX();
                this.lastDownY = (int) motionEvent.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // A move of 30 across and 10 down counts as horizontal; passing lastDownX − x asks
                // whether the list can scroll in the direction the finger is dragging content.
                if (Math.abs(x - this.lastDownX) > Math.abs(y - this.lastDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(this.lastDownX - x));
                    break;
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(this.lastDownY - y));
                    break;
                }
        }
        // The parent is only told whether to intercept; the event itself is always handled by
        // RecyclerView as usual.
        return super.dispatchTouchEvent(motionEvent);
    }
}
