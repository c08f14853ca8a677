/* Stand-in for the reader's native driver: one reader holding one card. */
#include <jni.h>

static int opened, powered;
static const jbyte atr[] = { 0x3B, 0x02, 0x14, 0x50 };

JNIEXPORT jint JNICALL Java_android_pt_Ciccard_open(JNIEnv *env, jobject obj)
{
	if (opened)
		return -1;
	opened = 1;
	return 0;
}

JNIEXPORT jint JNICALL Java_android_pt_Ciccard_close(JNIEnv *env, jobject obj)
{
	opened = powered = 0;
	return 0;
}

JNIEXPORT jint JNICALL Java_android_pt_Ciccard_seek(JNIEnv *env, jobject obj)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_android_pt_Ciccard_activate(JNIEnv *env, jobject obj, jbyteArray out_dat)
{
	powered = 1;
	(*env)->SetByteArrayRegion(env, out_dat, 0, sizeof atr, atr);
	return sizeof atr;
}

JNIEXPORT jint JNICALL Java_android_pt_Ciccard_exeAPDU(JNIEnv *env, jobject obj, jbyteArray in_dat, jint in_dat_len, jbyteArray out_dat)
{
	if (!powered)
		return -1;
	int n = in_dat_len > 5 ? in_dat_len - 5 : 0;
	jbyte reply[n + 2];
	(*env)->GetByteArrayRegion(env, in_dat, 5, n, reply);
	reply[n] = 0x90;
	reply[n + 1] = 0;
	(*env)->SetByteArrayRegion(env, out_dat, 0, n + 2, reply);
	return n + 2;
}

JNIEXPORT jint JNICALL Java_android_pt_Ciccard_move(JNIEnv *env, jobject obj)
{
	powered = 0;
	return 0;
}
