package com.zalravo.user.credit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.liblease.R as LibLeaseR
import com.drasazo.zhwl_android.R

class UserCreditToolbar : ConstraintLayout {

    /**
     * Looked up again on every access rather than cached, and valid only after a constructor has
     * inflated the layout.
     */
    val contentView: View
        get() = findViewById(R.id.view_toolbar)

    /**
     * Same per-access lookup as contentView.
     */
    val userCreditRingView: UserCreditRingView
        get() = findViewById(R.id.user_credit_ring_view)

    var onClickBack: () -> Unit = {}
    var onClickMenu: (View) -> Unit = {}
    var onClickRecord: (View) -> Unit = {}
    var onClickOwnerTodo: (View) -> Unit = {}

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_toolbar, this)
        setBackgroundResource(R.drawable.user_cerdit_bg)
        // The back button's id comes from the library's resource class, so the inflated layout
        // must contain that view; if the id is missing, findViewById returns null and the listener
        // call throws.
        findViewById<View>(LibLeaseR.id.img_back).setOnClickListener {
            onClickBack()
        }
        findViewById<View>(R.id.img_menu).setOnClickListener {
            onClickMenu(it)
        }
        findViewById<View>(R.id.tv_score_record).setOnClickListener {
            onClickRecord(it)
        }
        findViewById<View>(R.id.owner_todo).setOnClickListener {
            onClickOwnerTodo(it)
        }
        onClickBack = {}
        onClickMenu = {}
        onClickRecord = {}
        onClickOwnerTodo = {}
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_toolbar, this)
        setBackgroundResource(R.drawable.user_cerdit_bg)
        findViewById<View>(LibLeaseR.id.img_back).setOnClickListener {
            onClickBack()
        }
        findViewById<View>(R.id.img_menu).setOnClickListener {
            onClickMenu(it)
        }
        findViewById<View>(R.id.tv_score_record).setOnClickListener {
            onClickRecord(it)
        }
        findViewById<View>(R.id.owner_todo).setOnClickListener {
            onClickOwnerTodo(it)
        }
        onClickBack = {}
        onClickMenu = {}
        onClickRecord = {}
        onClickOwnerTodo = {}
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.user_credit_widget_toolbar, this)
        setBackgroundResource(R.drawable.user_cerdit_bg)
        findViewById<View>(LibLeaseR.id.img_back).setOnClickListener {
            onClickBack()
        }
        findViewById<View>(R.id.img_menu).setOnClickListener {
            onClickMenu(it)
        }
        findViewById<View>(R.id.tv_score_record).setOnClickListener {
            onClickRecord(it)
        }
        findViewById<View>(R.id.owner_todo).setOnClickListener {
            onClickOwnerTodo(it)
        }
        onClickBack = {}
        onClickMenu = {}
        onClickRecord = {}
        onClickOwnerTodo = {}
    }
}
