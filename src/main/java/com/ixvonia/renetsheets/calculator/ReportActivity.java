/*
 * Shows a PDF report whose address arrives as the pdfurl extra, and lets the user share or print
 * it. The address is kept in the static PdfDocumentAdapter.pdfurl, which the share icons, the
 * print button and the download all read. loadPdf downloads the file with Ion into a temporary
 * file behind a progress dialog and renders it in the PDFView when done. onDestroy closes the
 * dialog and deletes that file. Printing starts PrintJobMonitorService and hands a
 * PdfDocumentAdapter to the system PrintManager.
 */
package com.ixvonia.renetsheets.calculator;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.ixvonia.renetsheets.R;
import com.ixvonia.renetsheets.adapter.PdfDocumentAdapter;
import com.ixvonia.renetsheets.common.GF;
import com.ixvonia.renetsheets.service.PrintJobMonitorService;
import com.pdfview.PDFView;

import java.io.File;
import java.io.IOException;

public class ReportActivity extends AppCompatActivity {
    PDFView pdfView;
    LinearLayout backBtn;
    ProgressDialog loadingProgress;
    ImageView share_icon, ic_share, print;
    private PrintManager mgr = null;
    private File reportFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Stored first because the listeners and loadPdf read this static field; a later report
        // screen overwrites it.
        PdfDocumentAdapter.pdfurl = getIntent().getStringExtra("pdfurl");
        getSupportActionBar().hide();
        mgr = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        print = findViewById(R.id.print);
        backBtn = findViewById(R.id.lytBack);
        share_icon = findViewById(R.id.share_icon);
        ic_share = findViewById(R.id.ic_share);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both share icons pass the same address to GF.onShare.
        share_icon.setOnClickListener(v -> GF.onShare(this, PdfDocumentAdapter.pdfurl));
        ic_share.setOnClickListener(v -> GF.onShare(this, PdfDocumentAdapter.pdfurl));
        print.setOnClickListener(v -> {
            // A new adapter is made per print. It receives only the application context, while the
            // URL is passed to print as the job name.
            PdfDocumentAdapter pdfDocumentAdapter = new PdfDocumentAdapter(getApplicationContext());
            // Empty attributes leave paper size and the other options to the print dialog.
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            print(PdfDocumentAdapter.pdfurl, pdfDocumentAdapter, builder.build());
        });
        loadPdf();
    }

    void loadPdf() {
        pdfView = findViewById(R.id.pdfView2);
        loadingProgress = new ProgressDialog(ReportActivity.this);
        loadingProgress.setIndeterminate(true);
        loadingProgress.setMessage("Loading Report ...");
        try {
            if (!loadingProgress.isShowing()) {
                loadingProgress.show();
            }
            // A fresh temporary file is made for each load. If it cannot be created, the stack
            // trace is printed and no download starts.
            final File file = File.createTempFile("report", ".pdf");
            reportFile = file;
            // The download runs asynchronously; the callback fires once it finishes or fails.
            Ion.with(this)
                    .load(PdfDocumentAdapter.pdfurl)
                    .progress(new ProgressCallback() {
                        @Override
                        public void onProgress(long downloaded, long total) {
                            System.out.println("" + downloaded + " / " + total);
                        }
                    }).write(file)
                    .setCallback(new FutureCallback<File>() {
                        @Override
                        public void onCompleted(Exception e, File file) {
                            // Dismissed on both outcomes. On failure file is null and nothing is
                            // shown; an exception while rendering is caught and the view stays
                            // empty.
                            loadingProgress.dismiss();
                            if (file != null)
                                try {
                                    pdfView.fromFile(file).show();
                                } catch (Exception ex) {
                                }
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing a still-showing dialog keeps its window from outliving the activity. The
        // temporary report file is then deleted.
        if (loadingProgress != null && loadingProgress.isShowing()) {
            loadingProgress.dismiss();
        }
        if (reportFile != null) {
            reportFile.delete();
        }
        super.onDestroy();
    }
    private PrintJob print(String name, PrintDocumentAdapter adapter,
                           PrintAttributes attrs) {
        // The monitor service is started before the job is handed to PrintManager; name becomes
        // the print job's name.
        startService(new Intent(this, PrintJobMonitorService.class));
        return (mgr.print(name, adapter, attrs));
    }
}
