/*
 * Loads paged chat history into an observable list and sends text or image messages, telling the
 * caller through a callback whether each send worked. Paging state lives in endpoint: onRefresh
 * clears the list and resets endpoint to the first page, each fetch appends its results and stores
 * the next-page path, and an empty path stops further fetches. The chat token on
 * ChatTokenInterceptor is set either from a given Deal or from deal info fetched again. Sends and
 * history fetches switch loading on when they subscribe and off when they end.
 */
package com.symebex.app.ui.deal.chat

import androidx.databinding.ObservableArrayList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.annimon.stream.function.BiConsumer
import com.symebex.app.data.ChatMessage
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Deal
import com.symebex.app.data.remote.ChatRequest
import com.symebex.app.data.remote.ChatTokenInterceptor
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel

class ChatViewModel(dataManager: DataManager,
                    schedulerProvider: SchedulerProvider,
                    private val chatTokenInterceptor: ChatTokenInterceptor,
                    var socketIO: SocketIO
) :

    BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Pages are appended in the order they arrive, and only onRefresh clears the list.
     */
    val chatItemList=ObservableArrayList<ChatMessage>()
    lateinit var deal: Deal
    private var onRefresh: Procedure? = null
    /**
     * An empty value means there is no page to load, so fetchChatHistory does nothing until
     * onRefresh sets the first path.
     */
    var endpoint=""

    fun setOnRefresh(onRefresh: Procedure) {
        this.onRefresh=onRefresh
    }

    /**
     * setOnRefresh must be called before a swipe happens, otherwise the !! throws a
     * NullPointerException.
     */
    fun getOnRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return SwipeRefreshLayout.OnRefreshListener {
            onRefresh!!.run()
        }

    }

    fun setChatToken(deal: Deal) {
        chatTokenInterceptor.setToken(deal.chat_token)
    }

    /**
     * The token is stored on the io scheduler before the switch to ui, and the deal itself is then
     * ignored.
     */
    fun updateChatToken(dealId: Long) {
        val dealWrapper =
            request {
                api.getDealInfo(dealId)
                    .subscribeOn(schedulerProvider.io())
                    .doOnNext {
                        chatTokenInterceptor.setToken(it.chat_token)
                    }
                    .observeOn(schedulerProvider.ui())
            }

        val disposable = dealWrapper
            .subscribe {
            }

        dispose(disposable)
    }


    fun textMessage(msg:String,callback: BiConsumer<Boolean,ChatRequest>){
        var request=ChatRequest(ChatMessage.Type.TEXT.toString(),msg)
        sendMessage(request,callback)
    }

    fun imageMessage(msg:String,callback: BiConsumer<Boolean,ChatRequest>){
        var request=ChatRequest(ChatMessage.Type.IMAGE.toString(),msg)
        sendMessage(request,callback)
    }

    /**
     * The same request object is passed back with false from doOnError or true on completion, so
     * the caller can match the outcome to the message it sent.
     */
    private fun sendMessage(request:ChatRequest,callback: BiConsumer<Boolean,ChatRequest>){

        val msgResponseWrapper =
            requestCompletable {
                chatApi.doSendMessage(request)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnError {
                        callback.accept(false,request)
                    }
                    .doFinally { loading(false) }
            }

        val disposable = msgResponseWrapper
            .subscribe {
                callback.accept(true,request)
            }

        dispose(disposable)

    }

    fun fetchChatHistory(){

        if(endpoint.isNotEmpty()) {
            val chatWrapper =
                request {
                    chatApi.getChatHistory(endpoint)
                        .doOnSubscribe { loading(true) }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doFinally { loading(false) }
                }

            val disposable = chatWrapper
                .subscribe {
                    // Example: if next is Hosts.chat() + "/v1/messages?page=2", endpoint becomes
                    // "v1/messages?page=2". If next is null, endpoint becomes "" and paging stops.
                    addChatsItemsToList(it.results)
                    // next page link is made relative to the chat API base
                    endpoint=it.next?.replace(Hosts.chat() + "/","") ?:""

                }

            dispose(disposable)
        }
    }

    private fun addChatsItemsToList(chats: List<ChatMessage>) {
        chatItemList.addAll(chats)
    }

    /**
     * The endpoint is reset and the list cleared before fetching, so the first page replaces the
     * old items instead of being appended after them.
     */
    override fun onRefresh() {
        super.onRefresh()
        endpoint="v1/messages"
        chatItemList.clear()
        fetchChatHistory()
    }
}
