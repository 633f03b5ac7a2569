/*
 * Pages through a coin detail list, 20 rows per page. reloadCoinList resets to page 1 and
 * getNextCoinList advances one page, and both end in queryCoinList, which sends the current page
 * and limit with this presenter as the callback. Results tagged 212 come back to onSuccessAfter or
 * onFailedAfter, which stop the view's refresh and load-more indicators and decide whether
 * load-more stays on.
 */
package net.landarex.club.task.presenter

import net.kd.appcommonnetwork.bean.CoinDetailedInfo
import net.kd.appcommonnetwork.request.CoinDetailedRequest
import net.kd.appcommonnetwork.utils.Api
import net.kd.base.presenter.BasePresenter
import net.kd.basenetwork.bean.Response
import net.landarex.club.task.activity.CoinDetailedActivity

class CoinDetailedPresenter: BasePresenter<CoinDetailedActivity>() {
    private var currentPage = 1
    private val limit = 20

    fun reloadCoinList(){
        currentPage=1
        queryCoinList()
    }

    fun getNextCoinList(){
        // The page moves before the request is sent, so a failed load is undone in onFailedAfter:
        // page 3 failing drops back to 2, and the next call retries 3.
        currentPage++
        queryCoinList()
    }

    fun queryCoinList(){
        val coinDetailedRequest: CoinDetailedRequest = CoinDetailedRequest(currentPage,limit)
        subscribe(Api.queryCoinDetailed(coinDetailedRequest, this@CoinDetailedPresenter))
    }

    override fun onSuccessAfter(api: Int, data: Any?, response: Response<*>?) {
        super.onSuccessAfter(api, data, response)

        if (api == 212) {
            getView()?.stopRefresh()
            getView()?.stopLoadMore()

            val detailedList: MutableList<CoinDetailedInfo> =
                response?.data as MutableList<CoinDetailedInfo>
            // A short page, e.g. 7 rows against a limit of 20, means there is no later page.
            // Exactly 20 rows keeps load-more on even if the next page turns out empty.
            if (detailedList.size < limit)
                getView()?.disableLoadMore()
            getView()?.updateCoinList(detailedList, currentPage == 1)
        }
    }

    override fun onFailedAfter(api: Int, code: Int, msg: String?, response: Response<*>?) {
        super.onFailedAfter(api, code, msg, response)

        if (api == 212) {
            getView()?.stopRefresh()
            getView()?.stopLoadMore()
            // Page 1 is never decremented, so the counter stays at 1 or above.
            if (currentPage > 1)
                currentPage--

            if (code == 321)
                getView()?.disableLoadMore()
        }
    }
}
