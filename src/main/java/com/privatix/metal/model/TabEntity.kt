/*
 * Holds a tab's title and its selected and unselected icon ids, returning them unchanged through
 * the CustomTabEntity getters.
 */
package com.privatix.metal.model

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(val title: String, val selectedIcon: Int, val unselectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title
    override fun getTabSelectedIcon() = selectedIcon
    override fun getTabUnselectedIcon() = unselectedIcon
}
