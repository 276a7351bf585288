/* Stand-in for the native game engine libdawnzy: every native function of
 * com.velrivel.CRCSampleAnnabelEmissiveHddDelay appends one line, its name and
 * arguments, to the file named by DAWNZY_LOG (else standard output). Nothing else. */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

#define FN(name) JNIEXPORT void JNICALL Java_com_velrivel_CRCSampleAnnabelEmissiveHddDelay_##name
#define ARGS JNIEnv *env, jclass cls

static void emit(const char *fmt, ...) {
    const char *path = getenv("DAWNZY_LOG");
    FILE *out = path ? fopen(path, "a") : stdout;
    if (!out) return;
    va_list ap;
    va_start(ap, fmt);
    vfprintf(out, fmt, ap);
    va_end(ap);
    fputc('\n', out);
    if (path) fclose(out); else fflush(out);
}

static const char *str(JNIEnv *env, jstring s) {
    static char buf[12][512];
    static int next;
    char *b = buf[next++ % 12];
    const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    snprintf(b, sizeof buf[0], "%s", c ? c : "null");
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
    return b;
}

#define S(x) str(env, x)

FN(CArgvDogQuardSetupOtherDirJson)(ARGS, jstring product) { emit("CArgvDogQuardSetupOtherDirJson(%s)", S(product)); }
FN(CChangedLabRenderLocalizeMiscFromTo)(ARGS, jint joystick, jint code, jint state) { emit("CChangedLabRenderLocalizeMiscFromTo(%d, %d, %d)", joystick, code, state); }
FN(CColorGiftcardShellUtilPackage)(ARGS) { emit("CColorGiftcardShellUtilPackage()"); }
FN(CEventChangedPackZoomMesh)(ARGS, jstring name, jstring channel) { emit("CEventChangedPackZoomMesh(%s, %s)", S(name), S(channel)); }
FN(CInterCaptionStationExceptionVoid)(ARGS, jint level) { emit("CInterCaptionStationExceptionVoid(%d)", level); }
FN(CPArgvStorageActivityStreamProtobuf)(ARGS) { emit("CPArgvStorageActivityStreamProtobuf()"); }
FN(CPHorseClientVoidRotPriceAudioDriverReduce)(ARGS) { emit("CPHorseClientVoidRotPriceAudioDriverReduce()"); }
FN(CPJsonOfEyesMutexRootLevelShaderException)(ARGS, jint joystick, jfloat lx, jfloat ly, jfloat rx, jfloat ry) {
    emit("CPJsonOfEyesMutexRootLevelShaderException(%d, %g, %g, %g, %g)", joystick, lx, ly, rx, ry);
}
FN(CPLanguageMethodReadySafeImage)(ARGS, jint idx, jfloat first, jfloat second) { emit("CPLanguageMethodReadySafeImage(%d, %g, %g)", idx, first, second); }
FN(CPPartyBoundingScriptHomeMatrix)(ARGS, jint idx, jfloat first, jfloat second) { emit("CPPartyBoundingScriptHomeMatrix(%d, %g, %g)", idx, first, second); }
FN(CPTagsBoostFailedSingletonTiny)(ARGS, jint idx, jfloat first, jfloat second) { emit("CPTagsBoostFailedSingletonTiny(%d, %g, %g)", idx, first, second); }
FN(CRCAudioThisUniformGroupMessage)(ARGS, jstring name, jstring channel) { emit("CRCAudioThisUniformGroupMessage(%s, %s)", S(name), S(channel)); }
FN(CRCConfigMergeScoreSwapNext)(ARGS, jint joystick, jint enable) { emit("CRCConfigMergeScoreSwapNext(%d, %d)", joystick, enable); }
FN(CRCFocusGameSysIOLoginZoomEmissiveAnnabel)(ARGS, jint keyCode) { emit("CRCFocusGameSysIOLoginZoomEmissiveAnnabel(%d)", keyCode); }
FN(CRCFromShellFromNotifyNode)(ARGS, jstring product, jstring name, jstring price) {
    emit("CRCFromShellFromNotifyNode(%s, %s, %s)", S(product), S(name), S(price));
}
FN(CRCGateThreeAchievementChannelEyesMaxWriteCaption)(ARGS) { emit("CRCGateThreeAchievementChannelEyesMaxWriteCaption()"); }
FN(CRCMtrlHoldDataFunderHomeShellSoftThis)(ARGS, jstring product, jstring order, jstring accID, jint zoneID, jint userID, jstring sign1, jstring sign2) {
    emit("CRCMtrlHoldDataFunderHomeShellSoftThis(%s, %s, %s, %d, %d, %s, %s)", S(product), S(order), S(accID), zoneID, userID, S(sign1), S(sign2));
}
FN(CRCOrderToTranslateBoxVector3)(ARGS, jstring model, jstring deviceID, jobject assetMgr, jint width, jint height, jfloat density, jstring language,
                                  jstring rootPath, jstring docPath, jstring cachePath, jstring obbFile, jstring channelID, jboolean musicEnabled, jboolean hdMode) {
    emit("CRCOrderToTranslateBoxVector3(%s, %s, %s, %d, %d, %g, %s, %s, %s, %s, %s, %s, %d, %d)", S(model), S(deviceID), assetMgr ? "assets" : "null",
         width, height, density, S(language), S(rootPath), S(docPath), S(cachePath), S(obbFile), S(channelID), musicEnabled, hdMode);
}
FN(CRCPosTimerMtrlSignDoc)(ARGS, jstring product, jstring order, jstring accID, jint zoneID, jint userID, jstring sign1, jstring sign2) {
    emit("CRCPosTimerMtrlSignDoc(%s, %s, %s, %d, %d, %s, %s)", S(product), S(order), S(accID), zoneID, userID, S(sign1), S(sign2));
}
FN(CRCStrRotSpecularShaderSingapore)(ARGS) { emit("CRCStrRotSpecularShaderSingapore()"); }
FN(CRCUIntPayConnDelayLoop)(ARGS, jstring msg, jstring channel, jint param) { emit("CRCUIntPayConnDelayLoop(%s, %s, %d)", S(msg), S(channel), param); }
FN(CReadyPtrVoidWindowCallbackDriverTcpEmissive)(ARGS) { emit("CReadyPtrVoidWindowCallbackDriverTcpEmissive()"); }
FN(CRecoverToVertProduceHoldFunderUUIDNative)(ARGS) { emit("CRecoverToVertProduceHoldFunderUUIDNative()"); }
