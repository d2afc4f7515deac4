package cn.ixdelor.start

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.ixdelor.AppTestRule
import cn.ixdelor.R
import com.galvolor.base.http.BaseUrlReplaceConfig
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

class ScratchActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(24, 24, 24, 24) }
        root.addView(TextView(this).apply { id = R.id.tvTitle; text = "你好 " + intent.getStringExtra("who"); textSize = 24f; setTextColor(Color.BLUE) })
        val result = TextView(this).apply { text = "loading" }
        root.addView(result)
        root.addView(EditText(this).apply { id = R.id.etKeyword; hint = "输入" })
        root.addView(Button(this).apply { text = "打开"; setOnClickListener { AskDialog().show(supportFragmentManager, "ask") } })
        root.addView(Button(this).apply { text = "下一页"; setOnClickListener { startActivity(Intent(this@ScratchActivity, ScratchActivity::class.java).putExtra("who", this@ScratchActivity.findViewById<EditText>(R.id.etKeyword).text.toString())) } })
        root.addView(Button(this).apply { text = "关闭"; setOnClickListener { finish() } })
        root.addView(TabLayout(this).apply { id = R.id.tabLayout })
        val pager = ViewPager2(this).apply { id = R.id.viewPager; layoutParams = LinearLayout.LayoutParams(-1, 300) }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(TextView(p.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1); gravity = Gravity.CENTER; setBackgroundColor(Color.YELLOW) }) {}
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) { (h.itemView as TextView).text = "页面 $i" }
            override fun getItemCount() = 3
        }
        root.addView(pager)
        setContentView(root)
        TabLayoutMediator(findViewById(R.id.tabLayout), pager) { t, i -> t.text = "标签$i" }.attach()
        val base = BaseUrlReplaceConfig().baseUrl
        thread { val r = runCatching { URL("$base/pub/init").readText() }; runOnUiThread { result.text = r.getOrElse { it.toString() }.take(120) } }
    }
}

class AskDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setTitle("提示").setMessage("同意吗?").setPositiveButton("同意") { _, _ -> (activity as ScratchActivity).findViewById<TextView>(R.id.tvTitle).text = "已同意" }
        .setNegativeButton("不同意", null).create()
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
class ScratchCheck {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        pm.removeActivity(ComponentName(app, "cn.ixdelor.ui.splash.SplashActivity"))
        val c = ComponentName(app, ScratchActivity::class.java)
        pm.addOrUpdateActivity(ActivityInfo().apply { name = c.className; packageName = c.packageName; theme = androidx.appcompat.R.style.Theme_AppCompat_Light })
        pm.addIntentFilterForActivity(c, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        println("steps=" + System.getProperty("run.steps"))
        AppHost(rule, File(System.getProperty("run.out") ?: "target/screens"))
            .run((System.getProperty("run.steps") ?: "").split(';').filter { it.isNotBlank() })
    }
}

@RunWith(RobolectricTestRunner::class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
class ScratchResetCheck {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun a() {
        com.galvolor.base.util.MMKVUtil.putString("k", "v")
        cn.ixdelor.db.BibleDB.getInstance().bibleBookDao.insertUpdateBibleBook(cn.ixdelor.db.entity.BibleBook(1, "和合本"))
        org.junit.Assert.assertEquals("v", com.galvolor.base.util.MMKVUtil.getString("k"))
        println("login json: " + rule.server.addUser("t1", "n", null))
    }

    @Test
    fun b() {
        org.junit.Assert.assertNull(com.galvolor.base.util.MMKVUtil.getString("k"))
        org.junit.Assert.assertNull(cn.ixdelor.db.BibleDB.getInstance().bibleBookDao.selectBibleBook(1))
    }
}
