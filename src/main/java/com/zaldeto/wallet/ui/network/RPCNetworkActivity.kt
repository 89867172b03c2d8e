/*
 * Lists the RPC nodes of one network in two lists, built-in and user-added, and lets the user add
 * a node. A view model built from the launching intent publishes a view state, and each emission
 * replaces both lists. Row taps and the add-node dialog only forward to the view model, and the
 * lists redraw when it emits again. Each row shows a latency reading and a colored signal dot.
 */
package com.zaldeto.wallet.ui.network

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.color
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.ActivitySelectNodeBinding
import com.zaldeto.wallet.dialog.AddNodeDialog
import com.zaldeto.wallet.ui.network.EvmNetworkViewModel.ViewItem
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.ruffian.library.widget.RView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class RPCNetworkActivity : BaseToolBarActivity<ActivitySelectNodeBinding>() {
    /**
     * Built by the module's factory from the intent that started this activity, and first read in
     * init for the toolbar title.
     */
    val viewModel: EvmNetworkViewModel by viewModels {
        EvmNetworkModule.Factory(intent)
    }

    override fun loadPageData() {

    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        mTitleBar.setTitle(viewModel.title)
        mBinding.rvMainNetwork.linear().setup {
            addType<ViewItem>(R.layout.adapter_chain_node)
            onClick(R.id.rl_rpc) {
                viewModel.onSelectSyncSource(getModel<ViewItem>().syncSource)
            }
            onBind {
                val model = getModel<ViewItem>()
                Timber.d("ms:::" + model.ms)
                val tvMs = findView<TextView>(R.id.tv_ms)
                val rvSignal = findView<RView>(R.id.rv_signal)
                val ms = model.ms
                // Every latency except -1 that is at most 2000 gets the good color, including 0
                // while the test runs. For example, 1500 is good and 2500 is fall.
                if (ms <= 2000 && ms != -1L) {
                    rvSignal.helper.setBackgroundColorNormal(color(R.color.good_color))
                } else {
                    rvSignal.helper.setBackgroundColorNormal(color(R.color.fall_color))
                }
                // 0 shows a measuring-in-progress text, -1 a network-unavailable text, and any
                // other value shows the number with an "ms" suffix.
                when (ms) {
                    -1L -> {
                        tvMs.text = "网络不可用"
                    }

                    0L -> {
                        tvMs.text = "测速中.."
                    }

                    else -> {
                        tvMs.text = "$ms ms"
                    }
                }
            }
        }
        // Uses the same row layout, click and binding rules as the built-in list.
        mBinding.rvCustomNodes.linear().setup {
            addType<ViewItem>(R.layout.adapter_chain_node)
            onClick(R.id.rl_rpc) {
                viewModel.onSelectSyncSource(getModel<ViewItem>().syncSource)
            }
            onBind {
                val model = getModel<ViewItem>()
                Timber.d("ms:::" + model.ms)
                val tvMs = findView<TextView>(R.id.tv_ms)
                val rvSignal = findView<RView>(R.id.rv_signal)
                val ms = model.ms
                if (ms <= 2000 && ms != -1L) {
                    rvSignal.helper.setBackgroundColorNormal(color(R.color.good_color))
                } else {
                    rvSignal.helper.setBackgroundColorNormal(color(R.color.fall_color))
                }
                when (ms) {
                    -1L -> {
                        tvMs.text = "网络不可用"
                    }

                    0L -> {
                        tvMs.text = "测速中.."
                    }

                    else -> {
                        tvMs.text = "$ms ms"
                    }
                }
            }
        }
        mBinding.tvAddNode.onClick {
            showAddNode()
        }
        // Typed as LifecycleOwner, so the collector below checks for BaseActivity before it closes
        // the progress dialog.
        val owner: LifecycleOwner = this
        lifecycleScope.launch {
            // Errors in the view state dismiss the progress dialog with the error message
            flow {
                try {
                    // The catch operator handles errors from the view state: it closes the
                    // progress dialog with the error text and ends the stream without rethrowing.
                    viewModel.viewState.catch { e ->
                        if (owner is BaseActivity<*>) {
                            owner.dismissProgressDialog(e.getMsg())
                        }
                    }.collect {
                        emit(it)
                    }
                } catch (e: CancellationException) {
                    Timber.d("handleErrors::::CancellationException " + e.message + " " + e.javaClass.simpleName)
                } catch (e: Exception) {
                    Timber.d("handleErrors:::: " + e.message + " " + e.javaClass.simpleName)
                    if (owner is BaseActivity<*>) {
                        owner.dismissProgressDialog(e.getMsg())
                    }
                }
            }.collect {
                Timber.d("collectCatchWithLifecycle:::" + it.defaultItems)
                Timber.d("collectCatchWithLifecycle:::" + it.customItems)
                mBinding.rvMainNetwork.setModels(it.defaultItems)
                mBinding.rvCustomNodes.setModels(it.customItems)
            }
        }
    }

    private fun showAddNode() {
        // The dialog hands the entered node to the view model, and the new row appears only
        // through a later view-state emission.
        XPopup.Builder(this).asCustom(AddNodeDialog(this) {
            viewModel.onAddClick(it)
        }).show()
    }
}
