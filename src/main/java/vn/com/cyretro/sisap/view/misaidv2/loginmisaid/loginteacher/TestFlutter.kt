/*
 * Declares an activity built on PermissionActivity that overrides its layout, view setup and data
 * setup hooks.
 */
package vn.com.cyretro.sisap.view.misaidv2.loginmisaid.loginteacher

import app.base.PermissionActivity

class TestFlutter: PermissionActivity() {
    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun initViews() {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

}
