/*
 * Shows a back-camera preview for scanning a bank card, with tap-to-focus, pinch zoom and a frame
 * analyzer, plus static helpers that post a card image to a recognition web API. initLayout does
 * nothing until camera permission is held; once it is (directly or via onPermissionsGranted), it
 * binds preview, capture and analysis use cases to this activity's lifecycle and only then
 * installs the touch listener. Touches drive CameraX focus metering and zoom on mCamera and
 * animate the rlFocus marker through handler messages 35 and 36. postBankScreen Base64-encodes the
 * file at IMAGE_PATH and sends it with headers signed by buildHttpHeader, which uses encodeHex for
 * its MD5 checksum.
 */
package net.landarex.club.person.activity;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Message;
import android.util.Base64;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.kd.appcommon.data.Permissions;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnPermissionListener;
import net.kd.appcommon.proxy.PermissionProxy;
import net.kd.appcommon.utils.AnimatFactory;
import net.kd.appcommon.utils.HttpUtils;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.BitmapUtils;
import net.kd.baseutils.utils.GestureUtils;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityWithdrawBankCardScanBinding;
import net.landarex.club.person.presenter.WithdrawBankScanPresenter;

import pub.devrel.easypermissions.EasyPermissions;

public class WithdrawBankScanActivity extends BaseActivity<WithdrawBankScanPresenter, CommonHolder> implements OnPermissionListener {
    private  static final String TAG="WithdrawBankScanAct";
    private PersonActivityWithdrawBankCardScanBinding mBinding;
    private PreviewView mPreviewView;
    private ImageCapture mCapture;
    private ImageAnalysis myAnalyzer;
    private Preview mPreview;
    private ProcessCameraProvider mProvider;
    private Camera mCamera;
    private ExecutorService mExecutor;
    private ScaleGestureDetector mScaleDetector;
    private String mLayoutFocusKey="layoutFocusKey";


    /**
     * Installed on the preview by initListener. Every event goes to the scale detector, and a
     * single-finger release additionally triggers focus plus the marker animation.
     */
    private View.OnTouchListener onTouchListener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            LogUtils.d(TAG,"event="+event.getAction()+"pointCount="+event.getPointerCount());
            // Metering uses view-relative getX/getY, while the marker is placed with
            // screen-absolute getRawX/getRawY because its margins are applied inside the activity
            // layout.
            if(GestureUtils.isSinglePointUp(event)){//单指点击对焦
                LogUtils.d(TAG,"单指点击对焦");
                startFocus(event);
                //改变展示的布局位置
                changeFocusLayout(event.getRawX(),event.getRawY());
                startFocusAnimation();
            }
            //让ScaleDetector检测触摸事件
            mScaleDetector.onTouchEvent(event);
            // Returning true consumes the gesture from ACTION_DOWN on, so later move and pointer
            // events keep reaching this listener and the scale detector.
            return true;
        }
    };
    private ImageCapture.OnImageCapturedCallback mCapturedCallback=new ImageCapture.OnImageCapturedCallback() {
        @Override
        public void onCaptureSuccess(@NonNull ImageProxy image) {
            super.onCaptureSuccess(image);

        }

        @Override
        public void onError(@NonNull ImageCaptureException exception) {
            super.onError(exception);
        }
    };


    /**
     * Runs on the single mExecutor thread, so frames are analyzed one at a time.
     */
    private ImageAnalysis.Analyzer mAnalyzerListener=new ImageAnalysis.Analyzer() {
        @Override
        public void analyze(@NonNull ImageProxy imageProxy) {
            try{
                Image img = imageProxy.getImage();
                LogUtils.d(TAG,"img.getWidth()="+img.getWidth()+"_img.getHeight()="+img.getHeight());
                // Each YUV frame starts a new thread that posts message 37 after 3000 ms, and
                // onHandler only logs that message.
                if(img.getFormat()== ImageFormat.YUV_420_888){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getHandler().sendEmptyMessageDelayed(37,3000);
                        }
                    }).start();
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // CameraX delivers no further frames to the analyzer until the current ImageProxy
                // is closed, so closing in finally keeps analysis running even when a step throws.
                imageProxy.close();
            }
        }
    };

    private void initListener(){
        mScaleDetector  = new ScaleGestureDetector(this,mScaleListener);
        mPreviewView.setOnTouchListener(onTouchListener);
    }

    /**
     * Multiplies the live zoom ratio by the gesture's incremental scale factor, so repeated
     * onScale calls compound.
     */
    ScaleGestureDetector.SimpleOnScaleGestureListener mScaleListener=new ScaleGestureDetector.SimpleOnScaleGestureListener(){
        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            LogUtils.d(TAG,"多指缩放");
            float currentZoomRatio  = mCamera.getCameraInfo().getZoomState().getValue().getZoomRatio();
            float scaleFactor = detector.getScaleFactor();
            CameraControl cameraControl  = mCamera.getCameraControl();
            // For example, a current ratio of 2.0 and a factor of 1.1 requests 2.2.
            cameraControl.setZoomRatio(currentZoomRatio*scaleFactor);
            return true;
        }
    };

    /**
     * Moves rlFocus so it sits at the touched point, computing margins from the touch position and
     * the marker's own layout width and height, with a dimen_40 value also passed for the top
     * margin.
     */
    private void changeFocusLayout(float touchX,float touchY){
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) mBinding.rlFocus.getLayoutParams();
        int width=params.width;
        int height=params.height;
        params.leftMargin= ResUtils.getEffectLeftMargin(touchX,width);
        params.topMargin= ResUtils.getEffectTopMargin(touchY,height,ResUtils.dimenToPx(R.dimen.dimen_40));
        mBinding.rlFocus.setLayoutParams(params);
        // Invalidating the root redraws the layout with the new margins.
        mBinding.layoutRoot.invalidate();
    }

    /**
     * Clears pending 35/36 messages first, so a fresh tap restarts the show, blink and hide
     * sequence instead of being hidden by an earlier tap's timer.
     */
    private void startFocusAnimation(){
        getHandler().removeMessages(35);
        getHandler().removeMessages(36);
        //开启动画
        mBinding.rlFocus.setVisibility(View.VISIBLE);
        AnimatFactory.scale(mBinding.rlFocus,400L,2f,1f);
        // After the 400 ms scale from 2x to 1x finishes, message 35 starts the blink.
        getHandler().sendEmptyMessageDelayed(35,400);
    }

    /**
     * The preview's metering point factory maps view coordinates to camera sensor coordinates, and
     * the built action runs focus and metering around that point.
     */
    private void startFocus(MotionEvent event){
        //开启对焦
        MeteringPoint point = mPreviewView.getMeteringPointFactory().createPoint(event.getX(),event.getY());
        FocusMeteringAction action = new FocusMeteringAction.Builder(point).build();
        CameraControl control = mCamera.getCameraControl();
        control.startFocusAndMetering(action);
    }

    @Override
    public WithdrawBankScanPresenter initPresenter() {
        return new WithdrawBankScanPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding=PersonActivityWithdrawBankCardScanBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    /**
     * Without camera permission, this requests it and returns before any camera setup;
     * onPermissionsGranted calls this method again once every camera permission is granted.
     */
    @Override
    public void initLayout() {
        if(!EasyPermissions.hasPermissions(this, Permissions.CAMERA_PERMISSIONS)){
            EasyPermissions.requestPermissions(this, ResUtils.getString(R.string.person_camera_permissions_tip),
                    Permissions.REQUEST_CAMERA_PERMISSION_CODE,Permissions.CAMERA_PERMISSIONS);
            return;
        }
        mPreviewView=mBinding.pvCamera;
        //初始化解析线程
        mExecutor= Executors.newSingleThreadExecutor();
        // Camera setup continues in the listener once the provider future completes, running on
        // the main thread through the main executor.
        ListenableFuture future=ProcessCameraProvider.getInstance(this);
        //绑定线程监听
        future.addListener(new Runnable() {//设置拍摄时候监听回调到主线程去执行
            @Override
            public void run() {
                try{
                    // The analysis use case targets 1080x1920 at ROTATION_0, and its analyzer runs
                    // on mExecutor instead of the main thread.
                    mPreview=new Preview.Builder().build();
                    //构建图片解析
                    myAnalyzer=new ImageAnalysis.Builder().setTargetResolution(new Size(1080,1920)).
                            setTargetRotation(Surface.ROTATION_0).build();
                    //解析监听
                    myAnalyzer.setAnalyzer(mExecutor,mAnalyzerListener);
                    mCapture=new ImageCapture.Builder().build();
                    CameraSelector cameraSelector=new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    // The future is already complete inside its own listener, so get returns
                    // without blocking.
                    mProvider=(ProcessCameraProvider)future.get();
                    //解除之前绑定的用例
                    mProvider.unbindAll();
                    // Any earlier use cases are unbound first, then all three are bound to this
                    // activity's lifecycle on the back lens, so the camera starts and stops with
                    // it.
                    mCamera=mProvider.bindToLifecycle(WithdrawBankScanActivity.this,cameraSelector,mPreview,mCapture,myAnalyzer);
                    // Focus and zoom use mCamera, so touches are taken only once it is bound.
                    initListener();
                    //添加内容预览
                    mPreview.setSurfaceProvider(mPreviewView.getSurfaceProvider());
                }catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        },/*runOn*/ContextCompat.getMainExecutor(this));
    }

    @Override
    public void checkAllPermissions() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode){
            case Permissions.REQUEST_CAMERA_PERMISSION_CODE:
                // initLayout is retried only when the granted list is as long as
                // CAMERA_PERMISSIONS; a partial grant does nothing here.
                if(perms.size()==Permissions.CAMERA_PERMISSIONS.length){
                    LogUtils.d(TAG,"相机权限申请成功");
                    initLayout();
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        switch (requestCode){
            case Permissions.REQUEST_CAMERA_PERMISSION_CODE:
                // On refusal, a dialog with the camera permission tip is shown through
                // PermissionProxy.
                $(PermissionProxy.class).showPermissionRefuseDialog(R.string.person_open_camera_permission_tip,true);
                break;
        }
    }

    /**
     * Timeline of a tap: 35 arrives 400 ms after the scale animation starts, and 36 arrives 400 ms
     * after 35.
     */
    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        switch (msg.what){
            case 35:
                LogUtils.d(TAG ,"频闪动画");
                // The blink runs under mLayoutFocusKey, alternating alpha from 1 to 0.5 in 100 ms
                // steps, so onDestroy can remove it by that key.
                AnimatFactory.INSTANCE.setNowKey(mLayoutFocusKey).setAlphaObjectAnimator(mBinding.rlFocus).ofFloat(1,0.5f).setDuration(100L).setRepeatCount(4).start();
                // Hiding is scheduled 400 ms after the blink starts.
                getHandler().sendEmptyMessageDelayed(36,400);
                break;
            case 36:
                // GONE keeps the marker hidden until startFocusAnimation makes it VISIBLE again.
                mBinding.rlFocus.setVisibility(View.GONE);
                break;
            // Posted by the analyzer for YUV frames, and only logged here.
            case 37:
                LogUtils.d(TAG,"开始截屏");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the blink animation registered under mLayoutFocusKey.
        AnimatFactory.INSTANCE.remove(mLayoutFocusKey);
        // mExecutor is null when the activity closes before permission was granted, since it is
        // created only in initLayout.
        if(mExecutor!=null){
            mExecutor.shutdown();
        }
    }

    // 应用的ID
    private static final String APPID = "YOUR_APP_ID";
    // 接口密钥
    private static final String API_KEY = "YOUR_API_KEY";
    // 银行卡识别
    private static final String  ENGINE_TYPE = "bankcard";
    // 是否返回卡号图片
    private static final String CARD_NUMBER_IMAGE = "0";
    // 银行卡识别Web API接口地址
    private static final String WEBOCR_URL = "https://webapi.xfyun.cn/v1/service/v1/ocr/bankcard";

    //待识别图片文件
    private static final String IMAGE_PATH = BitmapUtils.getExternalStorageDirectoryFile("bank.jpg");


    private void recognizeIDCard(String cardImagePathA,String cardImagePathB){


    }

    private void recognizeBankCard(String cardImagePathA){

    }


    /**
     * Reads the image at IMAGE_PATH, sends it as the "image" form field with the signed headers,
     * and prints the raw response.
     */
    public static void postBankScreen() throws IOException {
        // 组装请求头
        Map<String, String> header = buildHttpHeader();

        // With Base64.DEFAULT the encoding contains line breaks, and URLEncoder then escapes them
        // along with '+', '/' and '=' so the single "image" form field survives form decoding.
        byte[] card_number = BitmapUtils.read(IMAGE_PATH);
        // 图片转换成base64编码并转换成string类型

        String card_number_string = new String(Base64.encode(card_number,Base64.DEFAULT), "UTF-8");;
        // 参数组合成特定格式
        String posParam = "image=" + URLEncoder.encode(card_number_string,"UTF-8");

        // The request sends the headers from buildHttpHeader and the form body, and the raw
        // response is printed.
        String result = HttpUtils.doPost(WEBOCR_URL, header, posParam);
        System.out.println("WEB card 接口调用结果：" + result);
    }
    /*请求web接口，组装请求头信息*/

    private static Map<String, String> buildHttpHeader() {
        // Timestamp in whole seconds, sent as X-CurTime and also mixed into the checksum.
        String curTime = System.currentTimeMillis() / 1000L + "";
        String param = "{\"engine_type\":\"" + ENGINE_TYPE + "\",\"card_number_image\":\"" + CARD_NUMBER_IMAGE + "\"}";
        // NO_WRAP keeps the Base64 free of line breaks, so it can be used as the X-Param header
        // value.
        String paramBase64 = new String(Base64.encode(param.getBytes(),Base64.NO_WRAP),StandardCharsets.UTF_8);
        String checkSum = null;
        try {
            // Checksum is the lowercase hex MD5 of API_KEY, curTime and paramBase64 joined in that
            // order, so the sent headers must carry exactly the same curTime and paramBase64.
            checkSum = new String(encodeHex(MessageDigest.getInstance("MD5").digest((API_KEY + curTime + paramBase64).getBytes(StandardCharsets.UTF_8)), DIGITS_LOWER));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG,"checkSum="+checkSum);
        // These five headers, together with the image form body, make up the whole request from
        // postBankScreen.
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        header.put("X-Param", paramBase64);
        header.put("X-CurTime", curTime);
        header.put("X-CheckSum", checkSum);
        header.put("X-Appid", APPID);
        return header;
    }

    /**
     * Lookup table for encodeHex, where index n gives the hex digit for nibble n.
     */
    final static char[] DIGITS_LOWER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    final static byte[] CHUNK_SEPARATOR = {'\r', '\n'};

    /**
     * Writes each byte as two hex characters, high nibble first, into a new array twice the input
     * length; a 16-byte MD5 digest becomes 32 characters.
     */
    protected static char[] encodeHex(final byte[] data, final char[] toDigits) {
        final int l = data.length;
        final char[] out = new char[l << 1];
        for (int i = 0, j = 0; i < l; i++) {
            // Masking with 0xF0 before the unsigned shift keeps negative bytes in range: byte 0xA7
            // gives 0xA0 shifted to 10, which is 'a', and 0x0F & 0xA7 is 7, so the pair is "a7".
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }


}
