/*
 * Wraps a Socket.IO client for deal chat. connect() opens a token-authenticated socket over the
 * shared OkHttp client, and its listeners keep isConnected current. Incoming messages are parsed
 * with Gson into a processor that listenToNewMessages() exposes as a main-thread Flowable. A
 * "refresh" event emits true on refreshStream. disconnect() and destroySession() remove the
 * listeners and complete the message stream, so listenToNewMessages() must run after connect() to
 * receive anything.
 */
package com.symebex.app.ui.deal.chat

import android.text.TextUtils
import android.util.Log

import com.symebex.app.data.ChatMessage
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.util.ThreadUtil
import com.symebex.app.shared.util.gson.GsonUtil
import com.squareup.moshi.Moshi

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import okhttp3.OkHttpClient

import org.json.JSONObject

class SocketIO constructor(private val okHttpClient: OkHttpClient) {

  val REFRESH = "refresh"

  lateinit var mSocket: Socket
  val refreshStream: PublishSubject<Boolean> = PublishSubject.create()

  val TAG = "SocketIO"
  var isConnected: Boolean = false
  /**
   * -1 means no active deal yet. The filter in listenToNewMessages compares each message's dealId
   * with this value and updates it.
   */
  var currentDealId: Long = -1L

  private var newMessagePublisher: PublishProcessor<ChatMessage>? = null
  var onConnectListener: (() -> Unit)? = null
  var onNewChatStarted: ((Long) -> Unit)? = null

  private val onNewMessage = Emitter.Listener { args ->
    val dataObject = args[0] as JSONObject
    Log.e(TAG, "new message $dataObject")
    Moshi.Builder().build()
    val model = GsonUtil.fromJson(dataObject.toString(), ChatMessage::class.java)
    // Only listenToNewMessages registers this listener, and it creates the publisher first, so the
    // publisher exists whenever this runs.
    newMessagePublisher!!.onNext(model)
  }

  private val onConnect = Emitter.Listener {
    Log.e(TAG, "connected")
    isConnected = true

    // Socket events arrive off the main thread, so the callback is posted to the UI thread.
    ThreadUtil.runOnUiThread {
      onConnectListener?.invoke()
    }
  }

  private val onDisconnect = Emitter.Listener {
    Log.e(TAG, "disconnected")
    isConnected = false
  }

  private val onConnectError = Emitter.Listener {
    Log.e(TAG, "Error connecting")
    isConnected = false
  }

  private val onConnectTimeout = Emitter.Listener {
    Log.e(TAG, "Connection Timeout")
    isConnected = false
  }

  fun connect(chatToken: String?) {
    // A null or empty token leaves any existing socket as it is.
    if (TextUtils.isEmpty(chatToken)) return

    // The old socket's listeners come off before mSocket is replaced, so its late events cannot
    // change isConnected.
    disconnect()

    val options = IO.Options()
    options.callFactory = okHttpClient
    options.query = "token=$chatToken"

    mSocket = IO.socket(Hosts.chat() + "/v1", options)
    mSocket.on(Socket.EVENT_CONNECT, onConnect)
    mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
    mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
    mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeout)
    mSocket.on(REFRESH) {
      refreshStream.onNext(true)
      Log.e(TAG, "Refresh event!")
    }
    mSocket.connect()
  }

  fun disconnect() {
    // Without this guard, touching the lateinit socket before any connect() would throw.
    if (!::mSocket.isInitialized) return

    mSocket.disconnect()
    destroySession()
  }

  fun listenToNewMessages(): Flowable<ChatMessage> {
    // Before any connect() (a deal without a chat token) there is no socket and no message comes.
    // Each call replaces the publisher, so only the latest returned Flowable gets messages. The
    // message listener is registered once, so each message is published once.
    newMessagePublisher = PublishProcessor.create()
    if (::mSocket.isInitialized) mSocket.off(Socket.EVENT_MESSAGE, onNewMessage).on(Socket.EVENT_MESSAGE, onNewMessage)

    return newMessagePublisher!!
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .filter {
        // A message for another deal switches the active chat and is not passed on
        val activeChatId = currentDealId
        // A dealId of 0 always passes through. With currentDealId 5, a message for deal 7 sets
        // currentDealId to 7, calls onNewChatStarted(7) and is dropped. Later messages for 7 pass.
        if (it.dealId != 0L && activeChatId != it.dealId) {
          currentDealId = it.dealId
          onNewChatStarted?.invoke(it.dealId)
          return@filter false
        }
        true
      }
  }

  fun destroySession() {
    if (!::mSocket.isInitialized) return

    mSocket.off(Socket.EVENT_CONNECT, onConnect)
    mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
    mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
    mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeout)
    mSocket.off(Socket.EVENT_MESSAGE, onNewMessage)

    // This ends the current subscribers' streams. Only a new listenToNewMessages call produces a
    // fresh one.
    newMessagePublisher?.onComplete()
    isConnected = false
    Log.e(TAG, "dissConnected")
  }

  fun listenToConnection(onConnect: () -> Unit) {
    onConnectListener = onConnect
    // When already connected, the callback runs at once on the caller's thread. Otherwise it runs
    // later on the UI thread.
    if (isConnected) {
      onConnect()
    }
  }
}
