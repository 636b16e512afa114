/*
 * Shows a three-page swipeable introduction and leaves it through a button on the last page.
 * onActivityCreated makes the status bar transparent, wires the binding and gives the ViewPager an
 * adapter. The adapter builds each page from parallel arrays indexed by page position. Only the
 * page at index 2 gets a visible button, and that button runs finishGuide. finishGuide clears the
 * guide flag in shared preferences, opens the home tab activity and finishes the current one.
 */
package com.valsaria.vocoder.module.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentGuideBinding
import com.valsaria.vocoder.module.base.MYBaseFragment
import com.valsaria.vocoder.module.main.HomeTabActivity
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import navigation.IntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SharedPrefsHelper
import statusbar.ImmersiveUtil

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {
    companion object {
        const val NO_ID = 0
    }

    override val viewModel: GuideViewModel by viewModel()

    override fun hasTopBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide

    /**
     * Sets the page count. pageTitles and pageDescriptions are read with the same index, so they
     * must be at least this long or hydrate throws ArrayIndexOutOfBoundsException.
     */
    private val pageImages = arrayOf(R.drawable.welcome_man, R.drawable.welcome_woman, R.drawable.audiofix)

    // 左右滑动的标题
    private val pageTitles = arrayOf("", "", "")

    // 介绍文案
    private val pageDescriptions = arrayOf("", "", "")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 保留所有页面，不被回收
        binding.viewPager.setOffscreenPageLimit(pageImages.size - 1)
        // 设置viewPager适配器数据
        binding.viewPager.setAdapter(object : QMUIPagerAdapter() {
            override fun getCount(): Int {
                return pageImages.size
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun destroy(container: ViewGroup, position: Int, obj: Any) {
            }

            // Builds page i from the arrays. The index checks below assume exactly three pages, so
            // adding a page also means moving the button check from 2 to the new last index.
            override fun hydrate(container: ViewGroup, i: Int): View {
                // 获取指定布局
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_item_guide, null, false)
                // 绑定图片
                val img = view.findViewById<ImageView>(R.id.img)
                img.setImageResource(pageImages.get(i))
                // 绑定标题
                val title = view.findViewById<TextView>(R.id.title)
                title.setText(pageTitles.get(i))
                // 绑定文案
                val intro = view.findViewById<TextView>(R.id.intro)
                intro.setText(pageDescriptions.get(i))

                val customTitle = view.findViewById<ImageView>(R.id.tv_charge)
                customTitle.visibility = View.VISIBLE
                // Pages 0 and 1 each get their own badge image, and every later page hides it.
                if (i == 0) {
                    customTitle.setImageResource(R.drawable.digital_human)
                } else if (i == 1) {
                    customTitle.setImageResource(R.drawable.ear_control)
                } else {
                    customTitle.visibility = View.GONE
                }

                val btnNext = view.findViewById<QMUIRoundButton>(R.id.btnNext)
                // Only the last of the three pages offers a way out of the guide.
                if (i == 2) {
                    btnNext.visibility = View.VISIBLE
                    btnNext.setOnClickListener { finishGuide() }
                } else {
                    btnNext.visibility = View.GONE
                }

                // hydrate attaches the view to the container itself before returning it.
                container.addView(view)
                return view
            }

            override fun populate(container: ViewGroup, item: Any, position: Int) {}

        })
        // 设置滑动事件
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // 滑动时的坐标
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // 滑动到第几页
            override fun onPageSelected(position: Int) {}

            // 滑动状态变化
            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    /** The last page's button: the guide is not shown again, the home tab host opens. */
    private fun finishGuide() {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        SharedPrefsHelper.getPrefs(requireContext()).edit().putBoolean("sp_guide_page", false).apply()
        IntentBuilder(this).start(HomeTabActivity::class.java)
        // Finishing the host activity removes the guide from the back stack, so Back from the home
        // screen does not return here.
        requireActivity().finish()
    }
}
