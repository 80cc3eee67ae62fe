/*
 * Extends the Material bottom navigation bar. During construction, it inflates an add view into
 * the item at index 2 and a notification badge into the item at index 1.
 */
package app.evdadex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.evdadex.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigation : BottomNavigationView {

    /**
     * The menu must already hold at least three items at this point. Otherwise getChildAt returns
     * null and the cast throws.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val tabs = getChildAt(0) as BottomNavigationMenuView
        val scheduleTabView = tabs.getChildAt(2) as BottomNavigationItemView

        val scheduleTabAddView = LayoutInflater.from(context).inflate(R.layout.view_menu_item_add, tabs, false)
        scheduleTabView.addView(scheduleTabAddView)

        val activityTabView = getItemView(1)
        val activityTabNotification = LayoutInflater.from(getContext()).inflate(R.layout.view_notification_badge, activityTabView, false)
        activityTabView.addView(activityTabNotification)
    }

    /**
     * Child 0 of the bar is the menu view, and position is a zero-based item index within it.
     */
    fun getItemView(position: Int): BottomNavigationItemView =
        (getChildAt(0) as BottomNavigationMenuView).getChildAt(position) as BottomNavigationItemView
}
