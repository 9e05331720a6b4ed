/*
 * Checks ten runtime permissions for the given activity and asks the system for the missing ones
 * with request code 100, so the answer arrives in that activity's onRequestPermissionsResult. On
 * API 22 and below nothing happens. If external-storage write access is missing, all ten are
 * requested in one go. Otherwise at most one missing permission is requested per call, chosen by a
 * fixed priority, so repeated calls work through the rest one at a time. The class keeps no state
 * between calls.
 */
package com.obmebex.sdkall.sdk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obmebex.sdkall.utils.LogUtil;

public class PermissionUtil{

    /**
     * Needs a live activity; requestPermissions shows the system dialog asynchronously and returns
     * at once, so nothing is known about the grant when this method returns.
     */
    public void checkPermission(Activity activity){

        // Runtime permission checks only apply from API 23, so below that the whole method is
        // skipped and no request is made.
        if (Build.VERSION.SDK_INT > 22) {

            // The numbered log texts show which branch ran, but every single-permission branch
            // logs the same "4" text, so the log alone cannot tell those branches apart.
            LogUtil.log("------------ checkPermission 1--------------");

            // Each flag is true when the permission is not yet granted.
            Boolean writeStoragePermission = false;
            Boolean readPhoneStatePermission = false;
            Boolean callPhonePermission = false;
            Boolean readCallLogPermission = false;
            Boolean cameraPermission = false;
            Boolean writeCallLogPermission = false;
            Boolean voicemailPermission = false;
            Boolean processOutgoingCallsPermission = false;
            Boolean readStoragePermission = false;
            Boolean recordAudioPermission = false;

            // All ten checks run up front even though the branches below act on at most one
            // request.
            writeStoragePermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED;

            readPhoneStatePermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED;



            callPhonePermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED;


            readCallLogPermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_CALL_LOG) !=
                    PackageManager.PERMISSION_GRANTED;


            cameraPermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED;


            writeCallLogPermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_CALL_LOG) !=
                    PackageManager.PERMISSION_GRANTED;


            voicemailPermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ADD_VOICEMAIL) !=
                    PackageManager.PERMISSION_GRANTED;


            processOutgoingCallsPermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.PROCESS_OUTGOING_CALLS) !=
                    PackageManager.PERMISSION_GRANTED;



            readStoragePermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED;


            recordAudioPermission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED;




            // A missing storage write permission triggers one request for the whole list of ten,
            // including any already granted, so the result arrays in the callback cover all ten in
            // this order.
            if(writeStoragePermission){
                LogUtil.log("------------ checkPermission 2--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CALL_PHONE,
                                Manifest.permission.READ_CALL_LOG,
                                Manifest.permission.WRITE_CALL_LOG,
                                Manifest.permission.ADD_VOICEMAIL,
                                Manifest.permission.PROCESS_OUTGOING_CALLS,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE},
                        PERMISSION_REQUESTCODE);
            }else if(writeStoragePermission){
                LogUtil.log("------------ checkPermission 3--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE },
                        PERMISSION_REQUESTCODE);
            }else if(callPhonePermission){
                // From here each branch asks for a single permission, in the order call phone,
                // phone state, read call log, write call log, voicemail, outgoing calls, camera,
                // read storage, record audio; for example, with only CAMERA and RECORD_AUDIO
                // missing, this call asks for CAMERA alone and a later call asks for RECORD_AUDIO.
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.CALL_PHONE },
                        PERMISSION_REQUESTCODE);
            }else if(readPhoneStatePermission){
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.READ_PHONE_STATE },
                        PERMISSION_REQUESTCODE);
            }else if(readCallLogPermission){
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.READ_CALL_LOG },
                        PERMISSION_REQUESTCODE);
            } else if(writeCallLogPermission){
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.WRITE_CALL_LOG },
                        PERMISSION_REQUESTCODE);
            } else if(voicemailPermission){
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.ADD_VOICEMAIL },
                        PERMISSION_REQUESTCODE);
            } else if(processOutgoingCallsPermission){
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.PROCESS_OUTGOING_CALLS },
                        PERMISSION_REQUESTCODE);
            } else if(cameraPermission){
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.CAMERA },
                        PERMISSION_REQUESTCODE);
            } else if(readStoragePermission){
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.READ_EXTERNAL_STORAGE },
                        PERMISSION_REQUESTCODE);
            } else if(recordAudioPermission){
                LogUtil.log("------------ checkPermission 4--------------");
                ActivityCompat.requestPermissions(activity, new String[] {
                                Manifest.permission.RECORD_AUDIO },
                        PERMISSION_REQUESTCODE);
            }



        }
    }

/**
 * Request code passed to every requestPermissions call here; the activity's result callback must
 * check for 100 to recognise these answers.
 */
private static final int PERMISSION_REQUESTCODE = 100;
}
