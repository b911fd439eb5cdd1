/*
 * Reads text aloud through a process-wide singleton that tries the platform TextToSpeech engine
 * first and falls back to the online SpeechSynthesizer. The fallback happens when speak returns
 * ERROR or an utterance reports an error. Each engine is an AbsTts holding the next engine in the
 * chain. The online engine is built with no successor, so its own errors end the chain. Both
 * engines store the latest text in msgTxt so that asynchronous error callbacks can pass it on.
 */
package com.zalravo.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.zalravo.IReadTts;

import java.util.Locale;

public class TtsHelper implements IReadTts {
    /**
     * Created lazily under the class lock. Every later create call returns this same instance,
     * whatever context it is given.
     */
    private static IReadTts sTts;

    public static IReadTts create(Context context) {
        synchronized (TtsHelper.class) {
            if (sTts == null) {
                sTts = new TtsHelper(context.getApplicationContext());
            }
        }
        return sTts;
    }
    private TtsHelper(Context context) {
        // Builds the chain: system engine first, then the online engine with a null successor as
        // the final link.
        nowTts=new SysTts(context,new BaiduTts(context,null));
    }
    final IReadTts nowTts;

    @Override
    public void readText(Context context, String text) {
        nowTts.readText(context,text);
    }

    /**
     * Base link of the fallback chain: each engine keeps its context and the engine to try after
     * it.
     */
    abstract class AbsTts implements IReadTts{
        Context context;
        IReadTts nextTts;
        /**
         * The most recent text given to readText. Async error callbacks read it because they
         * receive no text of their own.
         */
        String msgTxt;
        AbsTts(Context context, IReadTts nextTts){
            this.context=context;
            this.nextTts=nextTts;
        }
        /**
         * Hands the text to the next engine. On the last link, nextTts is null and the text is
         * silently dropped.
         */
        public void onError(Context context,String readText){
            if (nextTts!=null){
                nextTts.readText(context,readText);
            }
        }
    }
    class BaiduTts extends AbsTts{
        SpeechSynthesizer mSpeechSynthesizer;
         BaiduTts(Context context, IReadTts nextTts) {
            super(context, nextTts);
            mSpeechSynthesizer = SpeechSynthesizer.getInstance();
            //应用上下文
            mSpeechSynthesizer.setContext(context.getApplicationContext());
            //设置你申请的应用appId,这里一定要检查是否和你在官网上申请下来的一致
            mSpeechSynthesizer.setAppId("YOUR_APP_ID");
            //设置应用秘钥key和secretKey
            mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
            //设置语言发音人（0：普通女声，1：普通男声，2：特别男声，3：情感男声，4：情感儿童声）
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
            //音量，取值范围[0, 9]
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
            //语速,取值范围[0, 9]
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
            //音调，取值范围[0, 9]
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
            // Only onError does work: it forwards the last requested text down the chain.
            mSpeechSynthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
                @Override
                public void onSynthesizeStart(String s) {
                }

                @Override
                public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {
                }

                @Override
                public void onSynthesizeFinish(String s) {
                }

                @Override
                public void onSpeechStart(String s) {
                }

                @Override
                public void onSpeechProgressChanged(String s, int i) {
                }

                @Override
                public void onSpeechFinish(String s) {
                }

                @Override
                public void onError(String s, SpeechError speechError) {
                    System.out.println("TtsHelper 百度在线语音 onError===" + speechError);
                    BaiduTts.super.onError(context,msgTxt);
                }
            });
            //初始化tts
            mSpeechSynthesizer.initTts(TtsMode.ONLINE);
        }

        @Override
        public void readText(Context context, String text) {
              // Recorded before the empty check, so an empty call still replaces the text an error
              // callback would forward.
              msgTxt=text;
            if (TextUtils.isEmpty(text)){
                return;
            }
            //文字太长怕系统挂断，按照40个字分段进行转换处理
           while (text.length()>40){
              // Splits long text into 40-char chunks queued one after another. Example: 95 chars
              // become speak calls of 40, 40 and 15 chars.
              CharSequence subSequence= text.subSequence(0,40);
               text=text.subSequence(40,text.length()).toString();
               mSpeechSynthesizer.speak(subSequence.toString());
           }
           if (text.length()>0){
               mSpeechSynthesizer.speak(text);
           }
        }
    }
    class SysTts extends AbsTts{
        TextToSpeech textToSpeech;
         SysTts(Context context, IReadTts nextTts) {
            super(context, nextTts);
            // Chinese, with rate 1 and pitch 1, is set only when isLanguageAvailable returns 0.
            // Otherwise the engine keeps its default language.
            textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    //TextToSpeech.LANG_AVAILABLE  语言可用，但不是country/variant
                    //TextToSpeech.LANG_COUNTRY_AVAILABLE 语言和country可用，但不是variant
                    //TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE 语言和country和variant都可用
                    //TextToSpeech.LANG_MISSING_DATA 缺失语言数据
                    //TextToSpeech.LANG_NOT_SUPPORTED 不支持
                    if (textToSpeech!=null){
                        int isLanguageAvailable= textToSpeech.isLanguageAvailable(Locale.CHINESE);
                        //如果手机中文不可用返回的为 -2 不支持； 0 表示可用
                        if (isLanguageAvailable==0){
                            textToSpeech.setLanguage(Locale.CHINESE);//设置发音语言
                            textToSpeech.setSpeechRate(1);//设置语速
                            textToSpeech.setPitch(1);//设置音调
                            if (status == TextToSpeech.SUCCESS) {
                                System.out.println("TtsHelper 系统在线语音 初始化TextToSpeech引擎成功"+"==status= "+status);
                            } else {
                                System.out.println("TtsHelper 系统在线语音 初始化TextToSpeech引擎失败1"+"==status="+status);
                            }
                        }else {
                            System.out.println("TtsHelper 系统在线语音 初始化TextToSpeech引擎失败2"+" status==="+status);
                        }
                    }

                }
            });
            // Errors reported here arrive after speak has returned, so the fallback uses msgTxt
            // rather than the original argument.
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {

                }
                @Override
                public void onDone(String s) {
                    System.out.println("TtsHelper 系统在线语音 onDone==="+s);
                }
                @Override
                public void onError(String s) {
                    System.out.println("TtsHelper 系统在线语音 utteranceId==="+s);
                    // Errors are only reported for utterances that have an ID, so readText always
                    // passes one.
                    SysTts.super.onError(context,msgTxt);
                }
            });
        }

        @Override
        public void readText(Context context, String text) {
            msgTxt=text;
            if (TextUtils.isEmpty(text)){
                return;
            }
            if (textToSpeech!=null){
                // QUEUE_FLUSH drops anything still queued or speaking, so each call replaces the
                // previous utterance.
                int readFlag = textToSpeech.speak(text,TextToSpeech.QUEUE_FLUSH,null,"TtsHelper");
                System.out.println("TtsHelper 系统在线语音 readText==="+readFlag);
                // An immediate ERROR from speak passes the text straight to the online engine.
                if (readFlag==TextToSpeech.ERROR){
                    onError(context,text);
                }
            }else {
                // Reached only if the system engine object is null; the text then goes directly to
                // the next engine.
                if (nextTts!=null){
                    nextTts.readText(context,text);
                }
            }
        }
    }

}
