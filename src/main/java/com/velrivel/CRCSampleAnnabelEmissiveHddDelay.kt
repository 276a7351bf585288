/*
 * Connects a native game library to the Android side of the app. The companion object loads the
 * library named by VelriVel.gameTag and declares the native entry points that Kotlin calls into.
 * It also has static methods that pass work to the UI thread through getActivity().runOnUiThread,
 * either as a lambda or as a task object. Several of these methods drop the call when a required
 * string is null. The only state shared between calls is mJoystick, which lets a joystick
 * connection change reach the native side once rather than on every call.
 */
package com.velrivel

import android.app.Activity
import android.content.res.AssetManager

class CRCSampleAnnabelEmissiveHddDelay {

    companion object {
        private var mNeedReset = false;
        /**
         * Holds the last joystick state sent to the native side. It starts false, so a joystick
         * that is already connected at the first check is reported as enabled.
         */
        private var mJoystick = false;

        @JvmStatic
        external fun CArgvDogQuardSetupOtherDirJson(product: String);

        /**
         * Every method that posts to the UI thread goes through this. VelriVel.instance must
         * therefore already hold an activity before any of them is called.
         */
        fun getActivity(): Activity {
            return VelriVel.instance.getActivity();
        }

        @JvmStatic
        external fun CChangedLabRenderLocalizeMiscFromTo(joystick: Int, code: Int, state: Int);

        @JvmStatic
        external fun CColorGiftcardShellUtilPackage();

        /**
         * The native side only hears of a change. For example, when the joystick goes from
         * disconnected to connected, the first call sends (0, 1) and later calls send nothing
         * until it disconnects again. The final native call runs on every call, whether or not the
         * state changed.
         */
        @JvmStatic
        fun CDensityBoundingTypeVector3ActionClosedPanel() {
            // Tell the native side when the joystick connection changes
            var status = VelriVel.instance.joystick.isConnected();
            if (status != mJoystick) {
                mJoystick = status;
                // The joystick index sent is always 0, and the enable flag is 1 or 0.
                CRCConfigMergeScoreSwapNext(0, if (mJoystick) 1 else 0);
            }
            CRCStrRotSpecularShaderSingapore();
        }

        @JvmStatic
        external fun CEventChangedPackZoomMesh(name: String, channel: String);

        @JvmStatic
        fun CFileAdHddVector4ProtoPay(message: String?) {
            // A null message is dropped here, so nothing is posted to the UI thread.
            if (message != null) {
                getActivity().runOnUiThread {
                    // The safe call means the event is skipped if getOnlineParamRef returns null
                    // when the lambda runs.
                    VelriVel.instance.getOnlineParamRef()?.onAdEvent(message);
                }
            }
        }

        @JvmStatic
        fun CFirstSetupCatTangentManager(ad_name: String?, maxCnt: Int) {
            if (ad_name != null) {
                getActivity().runOnUiThread {
                    AdManager.getInstance().setMaxCount(ad_name, maxCnt);
                }
            }
        }

        @JvmStatic
        external fun CInterCaptionStationExceptionVoid(level: Int);

        /**
         * The price is passed on unchanged together with the transaction id, and the call is
         * dropped when transId is null.
         */
        @JvmStatic
        fun COfWallExceptionOtherNum(transId: String?, price: Float) {
            if (transId != null) {
                getActivity().runOnUiThread {
                    VelriVel.instance.recordTransaction(transId, price);
                }
            }
        }

        @JvmStatic
        external fun CPArgvStorageActivityStreamProtobuf();

        /**
         * The task takes param last, after both button labels, which differs from the order of
         * this method's parameters.
         */
        @JvmStatic
        fun CPBackgroundTexRayHddPowerWebTexShader(title: String, msg: String, param: Int, btnOK: String, btnCancel: String) {
            val activity = getActivity();
            activity.runOnUiThread(ShowDialogTask(activity, title, msg, btnOK, btnCancel, param));
        }

        @JvmStatic
        fun CPClsAccountScoreEndHandleGroupLogin(product: String?) {
            if (product != null) {
                getActivity().runOnUiThread(QueryProductTask(product));
            }
        }

        @JvmStatic
        fun CPDepthHeaderStatusFreeValue() {
            // ResetStatusTask is used without a constructor call, so the same object is posted
            // every time this runs.
            getActivity().runOnUiThread(ResetStatusTask);
        }

        @JvmStatic
        fun CPFinalListMiscUUIDState(fileName: String) {
            getActivity().runOnUiThread(SetUserNameTask(fileName));
        }

        @JvmStatic
        external fun CPHorseClientVoidRotPriceAudioDriverReduce();

        @JvmStatic
        external fun CPJsonOfEyesMutexRootLevelShaderException(joystick: Int, lx: Float, ly: Float, rx: Float, ry: Float);

        @JvmStatic
        external fun CPLanguageMethodReadySafeImage(idx: Int, first: Float, second: Float);

        @JvmStatic
        fun CPLevelIntervalSpecularMinTouch() {
            getActivity().runOnUiThread(RefreshViewTask);
        }

        @JvmStatic
        fun CPLightMobRspiUUIDShort() {
            getActivity().runOnUiThread(RefreshStatusTask);
        }

        @JvmStatic
        fun CPListDefinedSeekBackupAtomMiniter() {
            getActivity().runOnUiThread(ClearBackupTask);
        }

        /**
         * Unlike the checks in nearby methods, pack is passed to the task even when it is null.
         */
        @JvmStatic
        fun CPPackageUserAffectOpacityJson(pack: String?) {
            val activity = getActivity();
            activity.runOnUiThread(OpenPackageTask(pack, activity));
        }

        @JvmStatic
        external fun CPPartyBoundingScriptHomeMatrix(idx: Int, first: Float, second: Float);

        @JvmStatic
        fun CPProtobufFlagsMatrixBodyString(whenTime: Int, msg: String, title: String) {
            // Nothing is done with the message here
        }

        @JvmStatic
        fun CPQuardLenUnlockGameImageMaterialStateGroup(score: Int) {
            getActivity().runOnUiThread(SetUnlockTask(score));
        }

        /**
         * All three strings may be null and are passed to the dialog task exactly as received.
         */
        @JvmStatic
        fun CPStringHomeInterfaceSocketFree(strMsg: String?, strBtn1: String?, strBtn2: String?) {
            val activity = getActivity();
            activity.runOnUiThread(ShowConfirmDialogTask(activity, strMsg, strBtn1, strBtn2));
        }

        @JvmStatic
        external fun CPTagsBoostFailedSingletonTiny(idx: Int, first: Float, second: Float);

        @JvmStatic
        fun CPUUIDMaterialRayPathAudio(idx: Int) {
            getActivity().runOnUiThread(StartLoadingTask(idx));
        }

        @JvmStatic
        external fun CRCAudioThisUniformGroupMessage(name: String, channel: String);

        @JvmStatic
        external fun CRCConfigMergeScoreSwapNext(joystick: Int, enable: Int);

        @JvmStatic
        fun CRCDBDownFinalMsgLeak() {
            getActivity().runOnUiThread(ClearDownloadTask);
        }

        @JvmStatic
        fun CRCFocusArrayNextQuardMessageEmissiveInterRecover() {
            getActivity().runOnUiThread(RecoverArrayTask);
        }

        @JvmStatic
        external fun CRCFocusGameSysIOLoginZoomEmissiveAnnabel(keyCode: Int);

        @JvmStatic
        external fun CRCFromShellFromNotifyNode(product: String, name: String, price: String);

        @JvmStatic
        external fun CRCGateThreeAchievementChannelEyesMaxWriteCaption();

        @JvmStatic
        fun CRCMaxHandleLoopChatInstall() {
            getActivity().runOnUiThread(InstallChatTask);
        }

        @JvmStatic
        external fun CRCMtrlHoldDataFunderHomeShellSoftThis(product: String, order: String, accID: String, zoneID: Int, userID: Int, sign1: String, sign2: String);

        /**
         * Sends device model and id, asset access, screen size and density, language, storage
         * paths, channel and the two flags in a single call. The companion's init block has
         * already loaded the library by the time any of these members can be reached.
         */
        @JvmStatic
        external fun CRCOrderToTranslateBoxVector3(model: String, deviceID: String, assetMgr: AssetManager, width: Int, height: Int, density: Float, language: String,
                                                   rootPath: String, docPath: String, cachePath: String, obbFile: String,
                                                   mChannelID: String, musicEnabled: Boolean, hdMode: Boolean);

        @JvmStatic
        external fun CRCPosTimerMtrlSignDoc(product: String, order: String, accID: String, zoneID: Int, userID: Int, sign1: String, sign2: String);

        @JvmStatic
        fun CRCPriceThisBeginParentMap(event: String, value: String) {
            getActivity().runOnUiThread(PostEventTask(event, value));
        }

        @JvmStatic
        fun CRCShellFloatDirSeekFalse(link: String) {
            val activity = getActivity();
            activity.runOnUiThread(OpenLinkTask(link, activity));
        }

        @JvmStatic
        external fun CRCStrRotSpecularShaderSingapore();

        @JvmStatic
        fun CRCTextureTrueMiscBackgroundDategram() {
            getActivity().runOnUiThread(ClearBackgroundTask);
        }

        @JvmStatic
        external fun CRCUIntPayConnDelayLoop(msg: String, channel: String, param: Int);

        @JvmStatic
        fun CRCWarningOpacityOrderShortImageBtnCenterHdd(str: String) {
            getActivity().runOnUiThread(ShowToastTask(str));
        }

        /**
         * A null order is dropped rather than posted.
         */
        @JvmStatic
        fun CRangeWidthTaskInputHeader(order: String?) {
            if (order != null) {
                getActivity().runOnUiThread(SetRangeWidthTask(order));
            }
        }

        @JvmStatic
        external fun CReadyPtrVoidWindowCallbackDriverTcpEmissive();

        @JvmStatic
        external fun CRecoverToVertProduceHoldFunderUUIDNative();

        @JvmStatic
        fun CSafeRotDateMethodStatic(volume: Float) {
            getActivity().runOnUiThread(SetDensityTask(volume));
        }

        @JvmStatic
        fun CScanDensityTransBodyAmbient(name: String, succ: Int) {
            getActivity().runOnUiThread(ScanTransTask(name, succ));
        }

        /**
         * Both strings must be non-null; if either is null, nothing is posted.
         */
        @JvmStatic
        fun CThreadSNSBoneShortNetworkOpenMatrix(name: String?, info: String?) {
            if (name != null && info != null) {
                getActivity().runOnUiThread(OpenNetworkTask(name, info));
            }
        }

        /**
         * The price arrives as a Float and goes to the task without conversion.
         */
        @JvmStatic
        fun CVersionParentBuildAmbientEvent(productId: String, name: String, priceDollar: Float) {
            getActivity().runOnUiThread(ShowEventTask(productId, name, priceDollar));
        }

        @JvmStatic
        fun CWndResponseDockerExceptionScript() {
            // Log-out is done on the UI thread through the SdkManager singleton.
            getActivity().runOnUiThread {
                SdkManager.getInstance().onLogOut();
            }
        }

        /**
         * Runs once, when the companion object is first initialized, so every external function is
         * backed by the loaded library before it can be called. If loading fails, the error comes
         * from this initializer and none of these members become usable.
         */
        init {
            System.loadLibrary(VelriVel.gameTag);
        }
    }
}
