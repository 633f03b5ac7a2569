/*
 * Presenter for IntroduceActivity that adds no members of its own.
 */
package net.landarex.club.main.presenter

import net.kd.base.presenter.BasePresenter
import net.landarex.club.main.activity.IntroduceActivity

class IntroducePresenter : BasePresenter<IntroduceActivity>() {

}
