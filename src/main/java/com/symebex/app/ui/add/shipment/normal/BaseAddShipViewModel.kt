/*
 * Creates or edits a shipment through the API, then moves the user to the shipment screen. To add
 * one, addShipment posts the shipment and copies local images and scrape info onto the returned
 * items. It then downloads any images that have a URL into temp files and uploads images grouped
 * by item id. In the scrape flow it also removes the matching wish-list entries before navigating.
 * To edit one, updateShipment sends the shipment without items, then starts one request per
 * pending item operation; itemCounter counts them down, and the last one to finish reloads the
 * shipment and navigates. The fields request, downloadImagesRequest, itemCounter and flow are
 * shared, mutable state that each chain resets or overwrites as it is built.
 */
package com.symebex.app.ui.add.shipment.normal

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.annimon.stream.Stream
import com.annimon.stream.function.BooleanConsumer
import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.FareResponse
import com.symebex.app.data.model.db.ImageOperation
import com.symebex.app.data.model.db.ItemImage
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.data.model.db.ShipmentItem
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.broadcast.BroadcastManager
import com.symebex.app.shared.navigation.NavHelper
import com.symebex.app.shared.network.MultiPartUtil
import com.symebex.app.shared.scrapper.info.ScrapeInfo
import com.symebex.app.shared.util.BackStackUtil
import com.symebex.app.shared.util.CrashlyticsUtil
import com.symebex.app.shared.util.io.BitmapStorageUtil
import com.symebex.app.shared.util.picasso.PicassoUtil
import com.symebex.app.ui.add.shipment.normal.item.ItemOperation
import com.symebex.app.ui.add.shipment.normal.item.ShipmentItemOperation
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.shipment.ShipmentFrag

import io.reactivex.Flowable

import java.io.File

abstract class BaseAddShipViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

    // Number of pending item operations before navigating after an update
    var itemCounter: Int = 0
    /**
     * When set, navigateToShipmentScreen pops one back-stack entry and passes the shipment here
     * instead of doing any other navigation.
     */
    var callback: Consumer<Shipment>? = null
    /**
     * Chain of sequential image uploads, built by createUploadRequest and subscribed in
     * uploadImages(Shipment).
     */
    private var request: Flowable<List<ItemImage>>? = null
    /**
     * Chain of sequential image downloads, set back to null at the start of both
     * downloadImagesFromUrl overloads before it is rebuilt.
     */
    private var downloadImagesRequest: Flowable<File>? = null
    /**
     * Set by addShipment. SCRAPE adds wish-list cleanup before navigation, and ADD clears the
     * locally stored shipment on navigation.
     */
    var flow = AddShipInfoHolder.Flow.NONE
    var addShipmentType = AddShipmentType.PUBLISH
    var scrapeInfo: List<ScrapeInfo>? = null


    /**
     * Runs the fare request on the io scheduler and hands the response to callback on the ui
     * scheduler.
     */
    fun calcPrice(shipment: Shipment, callback: Consumer<FareResponse>) {
        dispose(
            request {
                api.doCalculateShipmentFare(shipment)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }.subscribe {
                callback.accept(it)
            }
        )

    }

    /**
     * Updates happen in two stages: first the shipment-level fields, then each item change as its
     * own request. navigateNow joins the item requests back together.
     */
    fun updateShipment(request: Shipment, shipmentConsumer: Consumer<Shipment>?, editableItemsList: List<ShipmentItemOperation>) {
        // Items are cleared on the caller's object so the update body has only shipment fields;
        // item changes go through the per-item calls below.
        request.setItems(null)
        dispose(
            request {
                api.doUpdateShipment(request.getId(), request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }.subscribe { updatedShip ->
                itemCounter = editableItemsList.size

                // With no pending item operations, the update response is used directly for
                // navigation, with no reload.
                if (itemCounter <= 0) {
                    navigateToShipmentScreen(updatedShip, false, shipmentConsumer)
                } else {
                    // All operations start at once and may finish in any order. Each completion
                    // calls navigateNow, which decrements itemCounter. For example, with 3
                    // operations the counter goes 3→2→1→0, and only the third completion triggers
                    // the reload.
                    for (op in editableItemsList) {
                        if (op.itemOperation == ItemOperation.DELETE) {
                            deleteItem(op.item.id) { navigateNow(updatedShip, shipmentConsumer) }
                        } else if (op.itemOperation == ItemOperation.UPDATE) {
                            updateShoppingItem(op.item) { navigateNow(updatedShip, shipmentConsumer) }
                        } else if (op.itemOperation == ItemOperation.ADD) {
                            // New items are attached to the id of the shipment being updated.
                            addShoppingItem(request.id, op.item) { navigateNow(updatedShip, shipmentConsumer) }
                        }
                    }
                }
            }
        )

    }

    /**
     * Pre-decrements and then compares, so only the completion that brings the counter to zero
     * fetches the shipment by id. The screen then reflects the server state after all item
     * changes.
     */
    private fun navigateNow(shipment: Shipment, shipmentConsumer: Consumer<Shipment>?) {
        Log.e("COUNTER ->", (--itemCounter).toString())
        if (itemCounter <= 0) {
            shipment(shipment.id) { navigateToShipmentScreen(it, false, shipmentConsumer) }
        }
    }

    /**
     * Runs three steps in sequence: update the item, upload its new images onto the returned item,
     * then delete its removed images by id. The consumer receives true only after the last step
     * runs.
     */
    private fun updateShoppingItem(item: ShipmentItem, connsumer: Consumer<Boolean>) {
        updateItem(item.id, item) {
            processImages(it, item.imagesToUpload()) {
                if (item.imagesToDelete().isEmpty()) {
                    connsumer.accept(true)
                } else {
                    deletePhotos(Stream.of(item.imagesToDelete()).map { obj -> obj.getId() }.toList()) { connsumer.accept(true) }
                }
            }
        }
    }


    /**
     * Image upload is done on the server-returned item, so the upload targets the id the server
     * assigned.
     */
    private fun addShoppingItem(shipmentId: Long, item: ShipmentItem, connsumer: Consumer<ShipmentItem>) {
        dispose(request {
            api.doAddShipmentItem(shipmentId, item)
                .doOnSubscribe {
                    this.loading(true)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe {
            processImages(it, item.imagesToUpload()) {
                connsumer.accept(it)
            }
        })
    }


    /**
     * Loading is switched on when the delete subscribes and off in doFinally, whatever the
     * outcome.
     */
    private fun deleteItem(itemId: Long, connsumer: BooleanConsumer) {
        dispose(requestCompletable {
            api.doDeleteShipmentItem(itemId)
                .doOnSubscribe {
                    this.loading(true)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally {
                    this.loading(false)
                }
        }.subscribe {
            connsumer.accept(true)
        })
    }

    /**
     * If images is empty, the consumer gets the item unchanged right away. Otherwise scraped
     * images are first saved to local files, then all images are uploaded as multipart parts to
     * item.getId().
     */
    private fun processImages(item: ShipmentItem, images: List<ItemImage>, connsumer: (ShipmentItem) -> Unit) {
        if (images.isNotEmpty()) {
            downloadImagesFromUrl(images) {
                dispose(
                    request {
                        api.doUploadShipmentImages(
                            item.getId(),
                            MultiPartUtil.itemImagesToParts(images)
                        )
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                    }.subscribe {

                        // The server's image list replaces the local one rather than being
                        // appended, so the item holds only what the server returned.
                        item.images.clear()
                        item.images.addAll(it)
                        connsumer(item)
                    })
            }
        } else {
            connsumer(item)
        }
    }


    private fun updateItem(itemId: Long, item: ShipmentItem, connsumer: (ShipmentItem) -> Unit) {
        dispose(
            request {
                api.doUpdateShipmentItem(itemId, item)
                    .doOnSubscribe {
                        this.loading(true)
                    }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally {
                        this.loading(false)
                    }
            }.subscribe {
                connsumer(it)
            }
        )
    }


    /**
     * Only images with the SCRAP operation are downloaded. Each is chained with concatMap, so
     * downloads run one after another. The callback receives the original list, whose ItemImage
     * objects now carry the local paths written by downloadImagesRequest.
     */
    private fun downloadImagesFromUrl(imagesToUpload: List<ItemImage>, callback: (List<ItemImage>) -> Unit) {
        downloadImagesRequest = null

        Stream.of(imagesToUpload)
            .filter { it.operation == ImageOperation.SCRAP }
            .forEach { image ->
                downloadImagesRequest = if (downloadImagesRequest == null) downloadImagesRequest(image) else {
                    downloadImagesRequest!!.concatMap { downloadImagesRequest(image) }
                }
            }

        if (downloadImagesRequest == null) {
            callback(imagesToUpload)
        } else {
            dispose(request { downloadImagesRequest!! }.subscribe { callback(imagesToUpload) })

        }
    }


    /**
     * A null or empty list calls callback at once. Otherwise every image is deleted concurrently
     * through flatMapCompletable, and callback runs once after all deletions complete.
     */
    fun deletePhotos(photosToToDelete: List<Long>?, callback: () -> Unit) {
        if (emptyOrNull(photosToToDelete)) {
            callback()
            return
        }
        dispose(
            requestCompletable {
                Flowable.fromIterable(photosToToDelete)
                    .flatMapCompletable { imageId -> api.doDeleteShipmentItemImage(imageId)!! }
            }.subscribe { callback.invoke() })
    }

    /**
     * The flow is stored before the request so that uploadImages and navigateToShipmentScreen can
     * read it later in the chain.
     */
    fun addShipment(request: Shipment, flow: AddShipInfoHolder.Flow) {

        this.flow = flow

        dispose(
            request {
                api.doAddNewShipment(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }.subscribe {

                // Copies images and scrapeInfo from each request item to the response item at the
                // same index. This assumes the server returns the items in the same order and
                // count.
                Stream.of(request.items).indexed()
                    .forEach { itemIndex ->

                        it.items[itemIndex.first]
                            .setImages(itemIndex.second.images)
                            .setScrapeInfo(itemIndex.second.scrapeInfo)
                    }
                // Totals the image counts over all items. For example, items with 2, 0 and 1
                // images give 3, which takes the download/upload path; a total of 0 goes straight
                // to navigation.
                val sum = Stream.of(it.items).map { item -> size(item.images) }.reduce { a, b -> a!! + b!! }.get()
                if (sum == null || sum != 0) {
                    downloadImagesFromUrl(it)
                } else {
                    navigateToShipmentScreen(it, false, null)
                }
            })
    }

    /**
     * Only images with a non-empty URL are downloaded, one after another. When there are none, the
     * upload starts directly.
     */
    private fun downloadImagesFromUrl(response: Shipment) {
        downloadImagesRequest = null
        val imagesWithUrl = imagesWithUrl(response)
        if (emptyOrNull(imagesWithUrl)) {
            uploadImages(response)
            return
        }

        Stream.of(imagesWithUrl)
            .forEach { image ->
                downloadImagesRequest = if (downloadImagesRequest == null) downloadImagesRequest(image) else {
                    downloadImagesRequest!!.concatMap { downloadImagesRequest(image) }
                }
            }
        dispose(request { downloadImagesRequest!! }.subscribe {
            uploadImages(response)
        })
    }


    /**
     * Loads the bitmap at item.url, writes it to a temp file, and stores that file's path on the
     * image so the multipart upload can read it locally. The resulting File is emitted.
     */
    private fun downloadImagesRequest(item: ItemImage): Flowable<File> {
        return Flowable.just(item)
            .flatMap {
                PicassoUtil().bitmap(item.url)
                    .map { BitmapStorageUtil.bitmapToTemp(it) }
                    .doOnNext { item.path = it.path }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun imagesWithUrl(response: Shipment): List<ItemImage> {
        // An image is dropped when its url is null or empty.
        return Stream.of(allImages(response))
            .filterNot { obj -> obj.url == null || TextUtils.isEmpty(obj.url) }
            .toList()
    }

    /**
     * Collects the images of every item into one new list; the items' own lists are left
     * unchanged.
     */
    private fun allImages(response: Shipment): List<ItemImage> {
        val itemImages = ArrayList<ItemImage>()
        Stream.of(response.items).forEach { it -> itemImages.addAll(it.images) }
        return itemImages

    }

    /**
     * An upload error still navigates, but without the scrape handling. In the SCRAPE flow, the
     * wish-list deletion navigates with fromScrape=true whether it succeeds or fails.
     */
    private fun uploadImages(response: Shipment) {
        val imageRequest = groupImagesWithShipmentId(response)
        imageRequest.forEach { createUploadRequest(it) }

        dispose(request { request!! }
            .doOnError { navigateToShipmentScreen(response, false, null) }
            .subscribe {

                when (flow) {
                    AddShipInfoHolder.Flow.SCRAPE -> {

                        val scrapedInfo = Stream.of(response.items).map { item -> item.scrapeInfo }.toList()

                        dispose(deleteWishListItems(scrapedInfo)
                            .doOnError { navigateToShipmentScreen(response, true, null) }
                            .subscribe { navigateToShipmentScreen(response, true, null) })
                    }

                    else -> navigateToShipmentScreen(response, false, null)

                }
            }
        )

    }

    /**
     * Chains one upload per item in the group with concatMap, so each upload starts after the
     * previous one emits. The group key is passed as shipmentId.
     */
    private fun createUploadRequest(group: Map.Entry<Long?, List<ShipmentItem>>) {
        request = null
        Stream.of(group.value).forEach { item ->
            request = if (request == null) uploadImages(group.key, item.images) else {
                request!!.concatMap { uploadImages(group.key, item.images) }
            }
        }
    }

    /**
     * Items without images are excluded, and the remaining items are keyed by their id.
     */
    private fun groupImagesWithShipmentId(response: Shipment): Stream<Map.Entry<Long?, List<ShipmentItem>>> {
        return Stream.of(response.items)
            .filter { !it.images.isEmpty() }
            .groupBy { it.id }
    }


    private fun uploadImages(shipmentId: Long?, images: List<ItemImage>): Flowable<List<ItemImage>> {
        return request {
            // A null key throws here when the upload request is built.
            api.doUploadShipmentImages(shipmentId!!, MultiPartUtil.itemImagesToParts(images))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    fun shipmentInfo(shipmentId: Long, callback: Consumer<Shipment>) {
        // Loading is switched on before subscribing and switched off in doFinally.
        this.loading(true)
        dispose(
            request {
                api.getShipmentInfo(shipmentId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { this.loading(false) }

            }.subscribe {
                callback.accept(it)
            }
        )

    }

    /**
     * Checks run in a fixed order: the callback override first, then ADD-flow cleanup, a refresh
     * broadcast, and back-stack handling. A non-scrape flow pops one entry; a scrape flow clears
     * the stack and broadcasts home navigation. Any exception, such as a null view after the
     * screen has gone, is logged and not rethrown.
     */
    private fun navigateToShipmentScreen(shipment: Shipment, fromScrape: Boolean, shipmentConsumer: Consumer<Shipment>?) {

        try {

            if (callback != null) {
                NavHelper(activity() as Activity).popBackStack()
                callback!!.accept(shipment)
                return
            }

            if (flow == AddShipInfoHolder.Flow.ADD) {
                // Sets a static flag on AddShipmentFrag and clears the locally saved shipment, for
                // the ADD flow only.
                AddShipmentFrag.fromAddedNewShip = true
                pref.clearLocalShipment()
            }

            BroadcastManager.sendRefreshShipment(view!!.activity() as Context)

            if (!fromScrape) {
                BackStackUtil.pop(activity()!!.supportFragmentManager)
            } else {
                BackStackUtil.clearFragmentBackStack(view!!.activity()!!.supportFragmentManager)
                BroadcastManager.sendNavigateToShipmentItemInHome(view!!.activity() as Context)
            }

            // The ShipmentFrag is added only when no consumer was given. accept returns Unit, so a
            // non-null consumer never falls through to the elvis branch.
            shipmentConsumer
                ?.accept(shipment)
                ?: view!!.addFragment(view!!.context(), ShipmentFrag.newInstance(shipment, true), R.id.w_container, true)

        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtil.log(e)
        }
    }

    /**
     * Unlike deletePhotos, there is no empty check here. An empty list completes at once through
     * fromIterable, so the callback still receives true.
     */
    fun deleteImages(imageIds: List<Long>, callback: BooleanConsumer) {
        dispose(
            requestCompletable {
                Flowable.fromIterable(imageIds)
                    .flatMapCompletable { api.doDeleteShipmentItemImage(it) }

                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }
                .subscribe {
                    callback.accept(true)
                }
        )
    }

}
