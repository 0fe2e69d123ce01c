/*
 * Shows the sheet-music image for one hymn number, with the hymn number and subcategory name in
 * the toolbar. onCreate first looks in DiskBitmapCache under the SHA-256 hex of the number. On a
 * hit it shows the bitmap at once. On a miss it opens a progress dialog and has Glide download a
 * PNG whose path is built from the quality preference and the hymn id shifted by adjustPage. A
 * successful download is displayed and written back to the cache under the same key. The dialog is
 * cancelled on success or failure and dismissed in onDestroy.
 */
package com.gmail.dravenex.hinario.hymn

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.utils.AppPreferences
import com.gmail.dravenex.hinario.utils.DiskBitmapCache
import com.gmail.dravenex.hinario.utils.StringUtils
import app.ui.binding.PartituraBinding
import fenrovio.repository.HymnRepository

class PartituraActivity : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PartituraBinding.inflate(layoutInflater)
    }

    /**
     * Set by showLoadingDialog, then used by loadSheetImage, its callbacks and onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * For quality "q" and page 41 this gives BASE_URL followed by "q/41.png".
     */
    private fun buildImageUrl(quality: String, page: Int): String =
        "$BASE_URL$quality/$page.png"

    private fun showLoadingDialog(): ProgressDialog {
        return ProgressDialog(this)
            .apply {
                // The dialog is stored before show() so the load callbacks can cancel it.
                progressDialog = this
                setTitle(resources.getString(R.string.sheet_music_loading))
                isIndeterminate = false
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                show()
            }
    }

    /**
     * This needs showLoadingDialog to have run first, and a non-null cache for the success path.
     * It downloads the page as a bitmap with a 100000 ms timeout; the listener handles failure and
     * the target handles success.
     */
    private fun loadSheetImage(
        number: String,
        quality: String,
        cache: DiskBitmapCache?,
        page: Int
    ) {
        progressDialog!!.show()
        Glide.with(this)
            .asBitmap()
            .load(buildImageUrl(quality, page))
            .timeout(100000)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the dialog closes and a long toast appears. Returning false lets
                    // Glide go on to notify the target as usual.
                    progressDialog!!.cancel()
                    Toast.makeText(applicationContext, "ERRO. SEM ACESSO A INTERNET", Toast.LENGTH_LONG).show()
                    return false
                }

                // Returning false leaves delivery of the bitmap to the CustomTarget below.
                override fun onResourceReady(
                    bitmap: Bitmap?,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean =
                    false

            }).into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.fullscreenContent.setImageBitmap(resource)
                        // The bitmap is cached under the same key that onCreate looks up, so a
                        // later visit skips the download.
                        cache!!.putBitmap(
                            StringUtils.sha256Hex(number),
                            resource
                        )
                        progressDialog!!.cancel()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    /**
     * Each offset at or below the running value adds one, and the loop checks the offsets in
     * ascending order. An increment can therefore carry the value past later offsets in the same
     * pass. For example, 40 becomes 41 at offset 39 and stays 41, while 42 becomes 43 at 39, then
     * 44 at 43.
     */
    private fun adjustPage(pageNumber: Int): Int {
        var pageNumber = pageNumber
        for (i in pageOffsets.indices) {
            if (pageNumber > pageOffsets[i] || pageNumber == pageOffsets[i]) {
                pageNumber += 1
            }
        }
        return pageNumber
    }

    private fun setupToolbar(songTitle: String) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply { setDisplayShowTitleEnabled(false) }
        binding.toolbarTitle.text = songTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)

        setContentView(binding.root)
        val cache: DiskBitmapCache? = DiskBitmapCache.instance
        val quality: String = AppPreferences.getSheetMusicQuality()!!
        // A missing extra becomes an empty string.
        val number = intent.getStringExtra(HYMN_NUMBER_EXTRA).orEmpty()
        val repository = HymnRepository()
        // The hymn's number names the toolbar, and its id, after adjustPage, picks the page to
        // download.
        val hino = repository.findPortugueseHymn(number)
        val subcategory = repository.loadSubcategory(hino.subcategoryId)
        val subcategoryName: String? = subcategory?.name
        // For example, number "12" with subcategory name "X" gives "12 - X".
        val songTitle = StringBuilder(hino.number).append(" - ").append(subcategoryName).toString()
        setupToolbar(songTitle)
        // The cache is initialized with this context before the first lookup.
        cache?.initialize(this)
        var sheetMusic = cache?.getBitmap(StringUtils.sha256Hex(number))
        // On a miss the download starts, and any exception thrown while starting it is only
        // printed. On a hit the bitmap shows with no dialog.
        if (sheetMusic == null) {
            showLoadingDialog()
            try {
                loadSheetImage(number, quality, cache, adjustPage(hino.id))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.fullscreenContent.setImageBitmap(sheetMusic)
        }
    }

    override fun onDestroy() {
        // Glide drops an unfinished download with the activity, so its dialog goes too.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * This is the same string as HinoActivity.HYMN_NUMBER_EXTRA, so the number sent from the
         * hymn screen is found here.
         */
        const val HYMN_NUMBER_EXTRA = "com.example.hinario.extra.EXTRA_NUMERO"

        const val BASE_URL =
            "http://sheets.hinario.example/partituras/"
        /**
         * A poucos hinos a mais ou a menos por ordem de sumario
         *
         *
         * OFFSET HINOS POSICAO
         * /*039*/ - 1
         * /*043*/ - 2
         * /*053*/ - 3
         * /*075*/ - 4
         * /*094*/ - 5
         * /*098*/ - 6
         * /*100*/ - 7
         * /*112*/ - 8
         * /*123*/ - 9
         * /*125*/ - 10
         * /*138*/ - 11
         * /*163*/ - 12
         * /*172*/ - 13
         * /*220*/ - 14
         * /*222*/ - 15
         * /*237*/ - 16
         * /*254*/ - 17
         * /*274*/ - 18
         * /*293*/ - 19
         * /*298*/ - 20
         * /*307*/ - 21
         * /*341*/ - 22
         * /*356*/ - 23
         * /*442*/ - 24
         * /*462*/ - 25
         * /*466*/ - 26
         * /*468*/ - 27
         * /*475*/ - 28
         * /*478*/ - 29
         * /*486*/ - 30
         * /*505*/ - 31
         * /*513*/ - 32
         * /*515*/ - 33
         * /*520*/ - 34
         * /*524*/ - 35
         * /*529*/ - 36
         * /*537*/ - 37
         * /*539*/ - 38
         * /*547*/ - 39
         * /*550*/ - 40
         * /*565*/ - 41
         * /*568*/ - 42
         * /*580*/ - 43
         * /*587*/ - 44
         * /*595*/ - 45
         * /*599*/ - 46
         * /*603*/ - 47
         * /*610*/ - 48
         * /*618*/ - 49
         * /*625*/ - 50
         * /*637*/ - 51
         * /*651*/ - 52
         * /*667*/ - 53
         * /*691*/ - 54
         * /*724*/ - 55
         * /*736*/ - 56
         * /*748*/ - 57
         * /*761*/ - 58
         */
        private val pageOffsets = intArrayOf(
            39,
            43,
            53,
            75,
            94,
            98,
            100,
            112,
            123,
            125,
            138,
            163,
            172,
            220,
            222,
            237,
            254,
            274,
            293,
            298,
            307,
            341,
            356,
            442,
            462,
            466,
            468,
            475,
            478,
            486,
            505,
            513,
            515,
            520,
            524,
            529,
            537,
            539,
            547,
            550,
            565,
            568,
            580,
            587,
            595,
            599,
            603,
            610,
            618,
            625,
            637,
            651,
            667,
            691,
            724,
            736,
            748,
            761
        )
    }
}
