/*
 * Shows a three-page intro ViewPager with a row of outlined dots and a solid red dot that slides
 * along them as the pages scroll, and the last page reveals a button that opens
 * FirstLoginActivity. mIvRed is lateinit and created in initLayout, which also fills llTip, while
 * initEvent reads both, so initLayout has to run first or the lateinit access throws. The dot
 * spacing left is measured once after the first layout and then drives the red dot's leftMargin.
 */
package net.landarex.club.main.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import net.kd.appcommon.holder.CommonHolder
import net.kd.base.activity.BaseActivity
import net.landarex.club.R
import net.landarex.club.databinding.MainActivityIntroduceBinding
import net.landarex.club.main.adpter.IntroduceAdapter
import net.landarex.club.main.presenter.IntroducePresenter

class IntroduceActivity: BaseActivity<IntroducePresenter, CommonHolder>() {
    private lateinit var mBinding: MainActivityIntroduceBinding
    private lateinit var mIvRed: ImageView
    /**
     * Pixel distance between the first two dots' left edges; it stays 0 until the first layout
     * pass, so the red dot does not move before then.
     */
    private var left: Int = 0
    private val TAG="IntroduceActivity"

    // def_introduce
    private val mImages=arrayOf(R.drawable.main_def_introduce5,
                                R.drawable.main_def_introduce6,R.drawable.main_def_introduce7)

    override fun initPresenter(): Any =IntroducePresenter()

    override fun initData() {
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): Any {
        mBinding= MainActivityIntroduceBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initEvent() {
        //当layout执行结束后获取两个点的左边距的差值
        //mIvRed是当前view添加后实际的view，布局是MainActivityIntroduceBinding
        mIvRed.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Needs at least two dots in llTip; the gap is the first dot's measured width plus
                // the 30 px leftMargin set in initLayout.
                left = mBinding.llTip.getChildAt(1).left - mBinding.llTip.getChildAt(0).left
                // Removed after the first call, so later layouts, including those caused by moving
                // mIvRed, do not measure again.
                mIvRed.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        mBinding.vpIntroduce.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            /**当页面滚动时,回调这个方法*/
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
               val layoutParams =mIvRed.layoutParams as RelativeLayout.LayoutParams
                // Example: with left = 60, position 1 and offset 0.5 give a margin of 60 + 30 =
                // 90, halfway between the second and third dots.
                layoutParams.leftMargin = (position * left + (positionOffset) * left ).toInt()
                mIvRed.layoutParams=layoutParams
            }

            /**当页面被选中后,回调这个方法*/
            override fun onPageSelected(position: Int) {
               // Compares against mImages.size, so adding an image moves the button to the new
               // last page.
               if(position==mImages.size-1){
                   //当滑动到最后一页时显示按钮
                   mBinding.btnStart.visibility=View.VISIBLE
               }else{
                   mBinding.btnStart.visibility=View.GONE
               }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        //给按钮添加点击事件
        mBinding.btnStart.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                //开启登录页面
                startActivity(Intent(this@IntroduceActivity,FirstLoginActivity::class.java))
                // Finishing removes the intro from the back stack, so Back from the login screen
                // does not return here.
                finish()
            }
        })

    }

    override fun initLayout() {
        mBinding.apply {
            // 4 is only an initial capacity; one page per mImages entry is added.
            val pageList=ArrayList<View>(4)
            for(i in mImages.indices){
                //初始化引导页的数据
                val inflate = View.inflate(this@IntroduceActivity, R.layout.main_introduce_item_page, null)
                val mIvPage=inflate.findViewById<ImageView>(R.id.iv_page)
                mIvPage.setImageResource(mImages[i])
                pageList.add(inflate)
                // 初始化引导页的小圆点
                val ivPoint=ImageView(this@IntroduceActivity)
                // 设置圆点的图片
                ivPoint.setImageResource(R.drawable.main_shape_circle_stroke_red)
                // layoutparams参数是父控件(线性布局)
                val layoutParams=LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                // The first dot gets no margin, so each later dot starts 30 px after the previous
                // one ends.
                if (i>0){
                    layoutParams.leftMargin=30
                }
                ivPoint.layoutParams=layoutParams
                llTip.addView(ivPoint)
            }
            //创建适配器
            val adapter=IntroduceAdapter(pageList)
            //viewPager设置适配器
            vpIntroduce.adapter=adapter
            // 初始化一个小红点
            mIvRed=ImageView(this@IntroduceActivity)
            mIvRed.setImageResource(R.drawable.main_shape_circle_solid_red)

            // Added to rl rather than llTip, so it is positioned through the RelativeLayout
            // leftMargin that onPageScrolled sets.
            rl.addView(mIvRed)
        }
    }
}
