/*
 * Scans a card barcode with the back camera and returns it to the calling screen. onCreate builds
 * the detector and the camera source, registers for the preview surface and asks for the camera
 * permission if needed. startCamera needs both the surface and the permission. Both surfaceCreated
 * and the permission result call it, so whichever arrives last starts the camera. Detections reach
 * the processor and are moved to the main thread, where the first barcode ends the screen with its
 * result.
 */
package dk.calderex.sengrosapp.card_scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import java.io.IOException

/**
 * Camera screen that reads a card barcode. The first barcode read is handed back to the caller
 * (request 688 for a new card, 1088 for an edit) as RESULT_OK with the Barcode under "barcode".
 * The camera only starts once the preview surface exists.
 */
class MultiTrackerActivity : AppCompatActivity(), SurfaceHolder.Callback {

    /**
     * Set in onCreate and released in onDestroy; surfaceHolder stays null until the preview
     * surface exists and again after it is destroyed.
     */
    private lateinit var detector: BarcodeDetector
    private lateinit var cameraSource: CameraSource
    private var surfaceHolder: SurfaceHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preview = SurfaceView(this)
        setContentView(preview)
        detector = BarcodeDetector.Builder(applicationContext).build()
        detector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                // A frame with no barcodes is ignored. Otherwise only the first item, valueAt(0),
                // is posted to the main thread.
                if (barcodes.size() > 0) {
                    runOnUiThread { onBarcodeDetected(barcodes.valueAt(0)) }
                }
            }
        })
        cameraSource = CameraSource.Builder(applicationContext, detector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setAutoFocusEnabled(true)
            .build()
        preview.holder.addCallback(this)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    /**
     * Hands the barcode back to the caller and closes the scanner; later detections are ignored.
     */
    fun onBarcodeDetected(barcode: Barcode) {
        // Several frames can post a barcode before finish takes effect; only the first one sets
        // the result.
        if (isFinishing) return
        setResult(Activity.RESULT_OK, Intent().putExtra("barcode", barcode))
        finish()
    }

    private fun startCamera() {
        val holder = surfaceHolder ?: return
        // Without the permission nothing starts, so a denied request leaves the preview empty.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        try {
            cameraSource.start(holder)
        } catch (e: IOException) {
            // If the camera cannot start, the caller gets RESULT_CANCELED with no barcode.
            cameraSource.release()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is not read here because startCamera checks the permission itself.
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            startCamera()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        startCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Cleared so a later startCamera cannot use the dead surface; a new surfaceCreated starts
        // the camera again.
        surfaceHolder = null
        cameraSource.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraSource.release()
        detector.release()
    }

    companion object {
        private const val CAMERA_PERMISSION_REQUEST = 1
    }
}
