/*
 * Stand-in for the native game library libcocos2dcpp.so, not the game: each native method of
 * MonsterHunter logs, under the tag "cocos2dcpp", its name and its argument, so that runs and
 * tests can read what the game was told.
 */
#include <jni.h>
#include <stdio.h>

static void tell(JNIEnv *env, const char *message)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"),
                                (*env)->NewStringUTF(env, message));
}

#define NATIVE(type, name) JNIEXPORT type JNICALL Java_com_evvolia_hoiilwwp_MonsterHunter_##name
#define LANGUAGE(name) NATIVE(void, name)(JNIEnv *env, jclass c) { tell(env, #name); }
#define FLAG(type, name) NATIVE(type, name)(JNIEnv *env, jclass c, jboolean flag) \
    { tell(env, flag ? #name " true" : #name " false"); return flag; }

LANGUAGE(cppSetLanguageENG)
LANGUAGE(cppSetLanguageKOR)
LANGUAGE(cppSetLanguageCHN)
LANGUAGE(cppSetLanguageESP)
LANGUAGE(cppSetLanguageFRA)
LANGUAGE(cppSetLanguageDEU)
LANGUAGE(cppSetLanguageJPN)
LANGUAGE(cppSetLanguageRUS)
LANGUAGE(cppSetLanguagePRT)

FLAG(jint, cppRecievedAdRequest)
FLAG(jint, cppRecievedMediumAdRequest)
FLAG(jboolean, cppHoiILGetisGooglePlaySignIn)
FLAG(jint, cppSetInfoGPGSLoginOK)
FLAG(jint, cppAccessTermsCompleteOk)

NATIVE(jint, cppReturnResultOfRankingrue)(JNIEnv *env, jclass c, jlong rank)
{
    char message[64];
    snprintf(message, sizeof message, "cppReturnResultOfRankingrue %lld", (long long) rank);
    tell(env, message);
    return 0;
}
