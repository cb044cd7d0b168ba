/*
 * Records a hardware placement entry: the user picks a region, office, distributor, outlet and
 * hardware item from server-fed single-choice dialogs, types spec, quantity and remark, picks a
 * date, and attaches photos in three grids before submitting. The selection flow runs click
 * handler → network request → showDialog, which writes the chosen id into one of the code fields
 * and its name into the matching label. Those code fields are shared state: onClick checks them to
 * enforce order (office before distributor, distributor before outlet), and submitData checks them
 * and sends them. Photos enter through camera or album activities, come back in onActivityResult,
 * and are compressed, appended to their list and shown by that list's adapter.
 */
package com.example.jlyxh.e_commerce.ying_jian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.PhotoSelectAdapter;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.entity.WddaInfoEntity;
import com.example.jlyxh.e_commerce.entity.YingJianInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPBscInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPSSInfoEntity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.util.WaterMaskUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YingJianLuRuActivity extends AppCompatActivity {
    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call, so no method
     * below may run before it.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wddz_list)
    RecyclerView wddzList;
    @BindView(R.id.yjzp_list)
    RecyclerView yjzpList;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    /**
     * Region label; submitData checks this text rather than dqbm to decide whether a region was
     * chosen, and neither value appears in the upload call.
     */
    @BindView(R.id.dq_value)
    TextView dqValue;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    /**
     * Spec and quantity inputs are sent to the server as raw text; submitData only checks that
     * they are non-empty, and the quantity is never parsed as a number here.
     */
    @BindView(R.id.yjgg_values)
    EditText yjggValues;
    @BindView(R.id.tfsl_values)
    EditText tfslValues;
    /**
     * Date label filled only by the picker callback in onClick, in yyyy-MM-dd form; submitData
     * requires it to be non-empty.
     */
    @BindView(R.id.tfsj_values)
    TextView tfsjValues;
    @BindView(R.id.bz_values)
    EditText bzValues;
    @BindView(R.id.submit_but)
    ImageView submitBut;
    @BindView(R.id.yjmc_values)
    TextView yjmcValues;
    @BindView(R.id.tfxy_list)
    RecyclerView tfxyList;


    /**
     * onActivityResult switches on these six codes to tell which grid a result belongs to and
     * whether it came from the camera or the album, so all six must stay distinct.
     */
    private final int REQUEST_WDDZCODE_CAMERA = 1000; // 网点店招相机拍照
    private final int REQUEST_YJZPCODE_CAMERA = 1001; // 硬件照片相机拍照
    private final int REQUEST_TFXYCODE_CAMERA = 1002; // 投放协议相机拍照
    private static final int REQUEST_WDDZALBUM_CODE = 1111; // 网点店招相册
    private static final int REQUEST_YJZPALBUM_CODE = 2222; // 硬件照片相册
    private static final int REQUEST_TFXYALBUM_CODE = 3333; // 投放协议相册


    /**
     * Each list is handed to its adapter at construction and then changed in place; every add or
     * remove below is followed by notifyDataSetChanged so the grid redraws.
     */
    private List<PhotoInfo> wddzPathList; // 网点店招图片
    private List<PhotoInfo> yjzpPathList; // 硬件照片
    private List<PhotoInfo> tfxyPathList; // 投放协议图片
    /**
     * One adapter per grid; each is wired to add (onItemClick), preview (onItemClick2) and delete
     * (long click) handlers in initPhoto.
     */
    private PhotoSelectAdapter wddz_Adapter, yjzp_Adapter, tfxy_Adapter;
    /**
     * Paths handed back to the album picker as already selected; camera and album results append
     * here, and deleting a photo removes its path. For album picks the stored path is the
     * compressed copy returned by WaterMaskUtil, not the picked original.
     */
    private ArrayList<String> wddzSelected = new ArrayList<String>();
    private ArrayList<String> yjzpSelected = new ArrayList<String>();
    private ArrayList<String> tfxySelected = new ArrayList<String>();

    /**
     * Ids chosen through showDialog; the empty string means nothing has been chosen, which is what
     * onClick and submitData test with equals("").
     */
    private String dqbm = "";
    private String bscbm = "";
    private String jxsbm = "";
    private String wdbm = "";
    private String yjmcbm = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ying_jian_lu_ru);
        // Binding must come before initUI and initPhoto, since both touch the injected views at
        // once.
        ButterKnife.bind(this);
        initUI();
        initPhoto();
    }

    public void initUI() {
        // Clears the toolbar's own title before installing it as the action bar; the back arrow
        // finishes the activity and drops everything entered.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds three grids that differ only in list, photo limit, file-name prefix and request
     * codes: store sign (limit 1, wddz), hardware (limit 2, yjzp) and agreement (limit 2, tfxy).
     */
    private void initPhoto() {
        // 网点店招
        GridLayoutManager mgr = new GridLayoutManager(YingJianLuRuActivity.this, 3);
        // Three columns per grid; fixed size is set because adding photos is not expected to
        // change the RecyclerView's own bounds.
        wddzList.setLayoutManager(mgr);
        // 如果确定列表的每个item的宽高不会超出RecyclerView边界的话，可以让RecyclerView的尺寸固定，这样有助于提高效率
        wddzList.setHasFixedSize(true);
        // 图片数据源
        wddzPathList = new ArrayList<PhotoInfo>();
        wddz_Adapter = new PhotoSelectAdapter(YingJianLuRuActivity.this,wddzPathList);
        wddzList.setAdapter(wddz_Adapter);

        // The add callback takes no position: the adapter calls it for its add slot, and it
        // decides whether to open the camera/album sheet.
        wddz_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The limit is checked before the sheet opens: with one store-sign photo already
                // present, a tap only shows the toast and returns.
                if(wddzPathList.size() == 1){
                    ToastUtil.showShort("只允许添加一张");
                    return;
                }

                //底部弹出框
                List<TieBean> mList = new ArrayList<>();
                mList.add(new TieBean("相机"));
                mList.add(new TieBean("打开相册"));

                // Bottom sheet with two entries: position 0 opens the camera, any other position
                // opens the album; the cancel button's callback does nothing.
                DialogUIUtils.showSheet(YingJianLuRuActivity.this, mList, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        if (position == 0) {
                            Intent intent = new Intent(YingJianLuRuActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_WDDZCODE_CAMERA);
                        } else {
                            // The album picker runs in multi-select mode capped at one photo, with
                            // the camera tile hidden and the current selection passed in.
                            PhotoPickerIntent intent = new PhotoPickerIntent(YingJianLuRuActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            intent.setMaxTotal(1); // 最多选择照片数量
                            intent.setSelectedPaths(wddzSelected);
                            startActivityForResult(intent, REQUEST_WDDZALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });

        // Tapping an existing photo opens a full-screen viewer with the path under the "url" extra
        // and a fade-in transition.
        wddz_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(YingJianLuRuActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        wddz_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                Log.d("aaaaaaccc", "onItemLongClick: "+position);

                // Long press asks for confirmation; only the positive button changes state, the
                // negative button just closes the dialog.
                final MaterialDialog msgBuilder = new MaterialDialog.Builder(YingJianLuRuActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The path is read from the item before removing it from the list;
                                // doing the list removal first would shift indexes so the lookup
                                // would hit the next photo or go out of range.
                                if (wddzSelected.contains(wddzPathList.get(position).getPhotoPath())){
                                    wddzSelected.remove(wddzPathList.get(position).getPhotoPath());
                                }
                                wddzPathList.remove(position);
                                wddz_Adapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
            }
        });


        // 硬件照片
        GridLayoutManager mgr2 = new GridLayoutManager(YingJianLuRuActivity.this, 3);
        // Same setup as the store-sign grid, backed by the hardware photo list.
        yjzpList.setLayoutManager(mgr2);
        // 如果确定列表的每个item的宽高不会超出RecyclerView边界的话，可以让RecyclerView的尺寸固定，这样有助于提高效率
        yjzpList.setHasFixedSize(true);
        // 图片数据源
        yjzpPathList = new ArrayList<PhotoInfo>();
        yjzp_Adapter = new PhotoSelectAdapter(YingJianLuRuActivity.this,yjzpPathList);
        yjzpList.setAdapter(yjzp_Adapter);

        yjzp_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Hardware photos are capped at two: when the list already holds two, the tap
                // shows a toast and no sheet opens.
                if(yjzpPathList.size() == 2){
                    ToastUtil.showShort("照片最多添加两张");
                    return;
                }

                //底部弹出框
                List<TieBean> mList = new ArrayList<>();
                mList.add(new TieBean("相机"));
                mList.add(new TieBean("打开相册"));

                DialogUIUtils.showSheet(YingJianLuRuActivity.this, mList, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        if (position == 0) {
                            Intent intent = new Intent(YingJianLuRuActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_YJZPCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(YingJianLuRuActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            // Album picker for hardware photos, capped at two per pick and seeded
                            // with the current selection list.
                            intent.setMaxTotal(2); // 最多选择照片数量
                            intent.setSelectedPaths(yjzpSelected);
                            startActivityForResult(intent, REQUEST_YJZPALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });

        yjzp_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(YingJianLuRuActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        yjzp_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                final MaterialDialog msgBuilder = new MaterialDialog.Builder(YingJianLuRuActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Same order as the store-sign delete: drop the path from the
                                // selection list first, then the list entry, then redraw.
                                if (yjzpSelected.contains(yjzpPathList.get(position).getPhotoPath())){
                                    yjzpSelected.remove(yjzpPathList.get(position).getPhotoPath());
                                }
                                yjzpPathList.remove(position);
                                yjzp_Adapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
            }
        });


        // 投放协议
        GridLayoutManager mgr3 = new GridLayoutManager(YingJianLuRuActivity.this, 3);
        // Same setup again for the agreement photos, which are optional at submit time.
        tfxyList.setLayoutManager(mgr3);
        // 如果确定列表的每个item的宽高不会超出RecyclerView边界的话，可以让RecyclerView的尺寸固定，这样有助于提高效率
        tfxyList.setHasFixedSize(true);
        // 图片数据源
        tfxyPathList = new ArrayList<PhotoInfo>();
        tfxy_Adapter = new PhotoSelectAdapter(YingJianLuRuActivity.this,tfxyPathList);
        tfxyList.setAdapter(tfxy_Adapter);

        tfxy_Adapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Agreement photos are capped at two: when the list already holds two, the tap
                // shows a toast and no sheet opens.
                if(tfxyPathList.size() == 2){
                    ToastUtil.showShort("协议照片最多两张");
                    return;
                }

                //底部弹出框
                List<TieBean> mList = new ArrayList<>();
                mList.add(new TieBean("相机"));
                mList.add(new TieBean("打开相册"));

                DialogUIUtils.showSheet(YingJianLuRuActivity.this, mList, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        if (position == 0) {
                            Intent intent = new Intent(YingJianLuRuActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_TFXYCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(YingJianLuRuActivity.this);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            // Album picker for agreement photos, capped at two per pick and seeded
                            // with the current selection list.
                            intent.setMaxTotal(2); // 最多选择照片数量
                            intent.setSelectedPaths(tfxySelected);
                            startActivityForResult(intent, REQUEST_TFXYALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });

        tfxy_Adapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(YingJianLuRuActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        tfxy_Adapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                final MaterialDialog msgBuilder = new MaterialDialog.Builder(YingJianLuRuActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (tfxySelected.contains(tfxyPathList.get(position).getPhotoPath())){
                                    tfxySelected.remove(tfxyPathList.get(position).getPhotoPath());
                                }
                                tfxyPathList.remove(position);
                                tfxy_Adapter.notifyDataSetChanged();
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
            }
        });

    }


    /**
     * Album results are accepted only with RESULT_OK and read the "select_result" list; camera
     * results are accepted only with result code 77777 and read the single "resultPath" extra. Any
     * other result code leaves every list untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_WDDZALBUM_CODE:
                if (resultCode == RESULT_OK) {
                    // Paths the picker returned for this pick; each is handled on its own below.
                    ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + pathList.get(0));
                    for (int i = 0; i < pathList.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        String path = pathList.get(i);
                        photoInfo.setPhotoPath(path);


                        // Linear search over stored paths: j reaches the list size only when no
                        // stored PhotoInfo has exactly this path string; a match breaks early and
                        // the pick is skipped.
                        int j = 0;
                        for (; j < wddzPathList.size(); j++) {
                            if (wddzPathList.get(j).getPhotoPath().equals(path)) {
                                break;
                            }
                        }

                        if (j == wddzPathList.size()) {
                            // Output name is prefix + formatted timestamp + "_" + current millis +
                            // ".jpg"; the millis part keeps two picks processed within the same
                            // second from sharing a name.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                            String date = sdf.format(new java.util.Date());
                            long time = System.currentTimeMillis();
                            String fileName = "wddzzp_" + date + "_" + time + ".jpg";
                            // compressImage2 reads the picked file and writes into a photoapp
                            // folder under external storage; its returned path, not the picked
                            // one, is what gets stored and later uploaded.
                            photoInfo.setPhotoPath(WaterMaskUtil.compressImage2(path, Environment.getExternalStorageDirectory() + "/photoapp/" + fileName, 80, YingJianLuRuActivity.this));
                            wddzPathList.add(photoInfo);
                            // The compressed path is also recorded as selected, so the delete
                            // handler can find and remove it by the same string.
                            wddzSelected.add(photoInfo.getPhotoPath());
                        }
                    }

                    // One redraw after the whole batch instead of one per added photo.
                    wddz_Adapter.notifyDataSetChanged();
                }
                break;

            case REQUEST_WDDZCODE_CAMERA:
                if (resultCode == 77777) {
                    // Path of the file the camera screen saved; it is renamed and compressed here,
                    // not copied.
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + filePath);

                    String oldName = new File(filePath).getAbsolutePath();
                    Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);

                    // The file name is the text after the last '/', e.g. ".../IMG1.jpg" gives
                    // "IMG1.jpg", which becomes "wddzzp_IMG1.jpg".
                    String[] nameArr = filePath.split("/");
                    String picName = nameArr[nameArr.length - 1]; //名称
                    Log.d("PhotoInfo", "onActivityResult  oldName: " + picName);
                    String newName = "wddzzp_" + picName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    // The new path is built by replacing the old file name inside the full path
                    // with the prefixed one, keeping the same folder.
                    final String newPath = oldName.replace(picName, newName);
                    // The rename must happen before compression, because compressImage2 is then
                    // given newPath as both input and output and rewrites the file in place.
                    renameFile(oldName, newPath);
                    WaterMaskUtil.compressImage2(newPath, newPath, 80, YingJianLuRuActivity.this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    // newPath is stored directly; the compressor's return value is not used in the
                    // camera branches.
                    photoInfo.setPhotoPath(newPath);
                    wddzPathList.add(photoInfo);
                    wddzSelected.add(newPath);
                    wddz_Adapter.notifyDataSetChanged();

                }
                break;

            // Same rename-then-compress flow as the store-sign camera case, with the "yjzp_"
            // prefix and the hardware list.
            case REQUEST_YJZPCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + filePath);

                    String oldName = new File(filePath).getAbsolutePath();
                    Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);

                    String[] nameArr = filePath.split("/");
                    String picName = nameArr[nameArr.length - 1]; //名称
                    Log.d("PhotoInfo", "onActivityResult  oldName: " + picName);
                    String newName = "yjzp_" + picName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    final String newPath = oldName.replace(picName, newName);
                    renameFile(oldName, newPath);
                    WaterMaskUtil.compressImage2(newPath, newPath, 80, YingJianLuRuActivity.this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newPath);
                    yjzpPathList.add(photoInfo);
                    yjzpSelected.add(newPath);
                    yjzp_Adapter.notifyDataSetChanged();

                }
                break;

            // Same rename-then-compress flow, with the "tfxy_" prefix and the agreement list.
            case REQUEST_TFXYCODE_CAMERA:
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + filePath);

                    String oldName = new File(filePath).getAbsolutePath();
                    Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);

                    String[] nameArr = filePath.split("/");
                    String picName = nameArr[nameArr.length - 1]; //名称
                    Log.d("PhotoInfo", "onActivityResult  oldName: " + picName);
                    String newName = "tfxy_" + picName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    final String newPath = oldName.replace(picName, newName);
                    renameFile(oldName, newPath);
                    WaterMaskUtil.compressImage2(newPath, newPath, 80, YingJianLuRuActivity.this);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newPath);
                    tfxyPathList.add(photoInfo);
                    tfxySelected.add(newPath);
                    tfxy_Adapter.notifyDataSetChanged();

                }
                break;

            // Same de-duplicate, compress and append flow as the store-sign album case, using the
            // "yjzp_" prefix and hardware lists.
            case REQUEST_YJZPALBUM_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + pathList.get(0));
                    for (int i = 0; i < pathList.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        String path = pathList.get(i);
                        photoInfo.setPhotoPath(path);


                        int j = 0;
                        for (; j < yjzpPathList.size(); j++) {
                            if (yjzpPathList.get(j).getPhotoPath().equals(path)) {
                                break;
                            }
                        }

                        if (j == yjzpPathList.size()) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                            String date = sdf.format(new java.util.Date());
                            long time = System.currentTimeMillis();
                            String fileName = "yjzp_" + date + "_" + time + ".jpg";
                            photoInfo.setPhotoPath(WaterMaskUtil.compressImage2(path, Environment.getExternalStorageDirectory() + "/photoapp/" + fileName, 80, YingJianLuRuActivity.this));
                            yjzpPathList.add(photoInfo);
                            yjzpSelected.add(photoInfo.getPhotoPath());
                        }
                    }

                    yjzp_Adapter.notifyDataSetChanged();
                }
                break;

            // Same flow for agreement album picks, using the "tfxy_" prefix.
            case REQUEST_TFXYALBUM_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + pathList.get(0));
                    for (int i = 0; i < pathList.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        String path = pathList.get(i);
                        photoInfo.setPhotoPath(path);


                        int j = 0;
                        for (; j < tfxyPathList.size(); j++) {
                            if (tfxyPathList.get(j).getPhotoPath().equals(path)) {
                                break;
                            }
                        }

                        if (j == tfxyPathList.size()) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                            String date = sdf.format(new java.util.Date());
                            long time = System.currentTimeMillis();
                            String fileName = "tfxy_" + date + "_" + time + ".jpg";
                            photoInfo.setPhotoPath(WaterMaskUtil.compressImage2(path, Environment.getExternalStorageDirectory() + "/photoapp/" + fileName, 80, YingJianLuRuActivity.this));
                            tfxyPathList.add(photoInfo);
                            tfxySelected.add(photoInfo.getPhotoPath());
                        }
                    }

                    tfxy_Adapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 对文件进行重命名
     *
     * @param oldPath 原来的文件地址
     * @param newPath 新的文件地址
     */
    private void renameFile(String oldPath, String newPath) {
        // Does nothing when either path is empty; otherwise moves the file with File.renameTo.
        if (TextUtils.isEmpty(oldPath)) {
            return;
        }
        if (TextUtils.isEmpty(newPath)) {
            return;
        }
        File oleFile = new File(oldPath);
        File newFile = new File(newPath);
        oleFile.renameTo(newFile);
    }

    /**
     * @param ints 对话框的选项
     * @param msg  对话框标题
     * @param type 选中后要填写的字段
     */
    public void showDialog(final ArrayList<ContentEntity> ints, String msg, final int type) {
        // type picks which id field and label the choice fills: 1 distributor (jxsbm), 2 region
        // (dqbm), 3 office (bscbm), 4 outlet (wdbm), 5 hardware item (yjmcbm). Any other value
        // closes the dialog without changing anything.
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, ints, msg, "单选");

        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int position) {
                // position is used as an index into the same list given to the dialog; the id goes
                // into the code field and the trimmed name into the label.
                ContentEntity contentEntity = ints.get(position);

                if (type == 1){
                    jxsbm = contentEntity.getId();
                    jxsValues.setText(contentEntity.getContent().trim());
                }else if (type == 2){
                    dqbm = contentEntity.getId();
                    dqValue.setText(contentEntity.getContent().trim());
                }else if (type == 3){
                    bscbm = contentEntity.getId();
                    bscValue.setText(contentEntity.getContent().trim());
                }else if (type == 4){
                    wdbm = contentEntity.getId();
                    outletsValues.setText(contentEntity.getContent().trim());
                }else if (type == 5){
                    yjmcbm = contentEntity.getId();
                    yjmcValues.setText(contentEntity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {

            }
        });

        // Each call builds a new dialog bound to the list just fetched, so the choices come from
        // the latest server response.
        spinnerDialog.showSpinerDialog();// 显示对话框
    }


    /**
     * One handler for every clickable field; the field picked decides which request or dialog
     * runs.
     */
    @OnClick({R.id.dq_value, R.id.bsc_value, R.id.jxs_values, R.id.outlets_values,
            R.id.submit_but, R.id.yjmc_values, R.id.tfsj_values})
    public void onClick(View view) {
        // Rapid repeated taps are dropped so one tap cannot start two requests or stack two
        // dialogs.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dq_value:
                getDaQuInfo(); // 请求大区信息
                break;

            case R.id.jxs_values:
                // The distributor list is queried by office id, so an office must be chosen first;
                // otherwise only a toast is shown.
                if (bscbm.equals("")){
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                getPSS(bscbm); // 请求经销商信息
                break;

            case R.id.bsc_value:
                getBSCInfo(); // 请求办事处信息
                break;

            case R.id.outlets_values:
                // The outlet list is queried by distributor id, so a distributor must be chosen
                // first.
                if (jxsbm.equals("")){
                    ToastUtil.showShort("请选择经销商");
                    return;
                }
                getWddaList(); // 请求网点档案
                break;

            // The hardware item list needs no earlier choice.
            case R.id.yjmc_values:
                getYjxmList();
                break;

            case R.id.submit_but:
                submitData();
                break;

            case R.id.tfsj_values:
                // Date-only picker; the callback formats the chosen millis as yyyy-MM-dd into the
                // date label, which is what submitData sends.
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                tfsjValues.setText(sf.format(date));
                            }
                        })
                        .build();

                // Shown as a fragment through the support fragment manager under a fixed tag.
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }


    /**
     * 请求大区信息
     */
    public void getDaQuInfo() {
        // Pattern shared by the list loaders: show progress, run the request, close progress in
        // both callbacks, parse once as ErrorInfoEntity to read the ok flag and again as the
        // specific entity, map each row to ContentEntity(id, name) and open showDialog.
        DialogUtils.showUploadProgress(this);
        // Regions are queried by the logged-in account stored in SharedData.
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                String json = response.body();
                Log.d("getDaQuInfo", "response: " + json);
                ErrorInfoEntity errInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // Only the exact string "true" counts as success; any other value shows the
                // server's error message.
                if (errInfo.getOk().equals("true")) {
                    DaQuInfoEntity infoBean = GsonUtil.gsonToBean(json, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    // Each region row becomes one entry: DQBM as id, DQMC as shown text; the list
                    // is then opened with type 2.
                    final ArrayList<ContentEntity> mList = new ArrayList<>();
                    for (int i = 0; i < infoBean.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(infoBean.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(infoBean.getBigRegionData().get(i).getDQMC());
                        mList.add(contentEntity);
                    }
                    showDialog(mList, "请选择大区", 2);
                } else {
                    ToastUtil.showShort(errInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On transport failure only the progress indicator is closed; no message is shown
                // and no selection changes.
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * 获取所属办事处信息
     */
    public void getBSCInfo() {
        // Offices are also queried by the logged-in account; a chosen office becomes bscbm, which
        // gates the distributor request.
        DialogUtils.showUploadProgress(this);
        NetDao.getSSBSC(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                String json = response.body();
                Log.d("getBSCInfo", "response: " + json);
                ErrorInfoEntity errInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errInfo.getOk().equals("true")) {
                    TWPBscInfoEntity bscInfoBean = GsonUtil.gsonToBean(json, new TypeToken<TWPBscInfoEntity>() {
                    }.getType());
                    final ArrayList<ContentEntity> mList = new ArrayList<>();
                    // When the response has no office data, no dialog opens and nothing is shown,
                    // even though ok was "true".
                    if (bscInfoBean.getAgencyOfficeData() != null) {
                        for (int i = 0; i < bscInfoBean.getAgencyOfficeData().size(); i++) {
                            ContentEntity contentEntity = new ContentEntity();
                            contentEntity.setId(bscInfoBean.getAgencyOfficeData().get(i).getBSCBM());
                            contentEntity.setContent(bscInfoBean.getAgencyOfficeData().get(i).getBSCMC());
                            mList.add(contentEntity);
                        }

                        showDialog(mList, "请选择办事处", 3);
                    }
                } else {
                    ToastUtil.showShort(errInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * 获取经销商信息
     */
    public void getPSS(String bscCode) {
        DialogUtils.showUploadProgress(this);
        // Distributors are queried by the chosen office id; the result feeds showDialog with type
        // 1.
        NetDao.getPSS(bscCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                String json = response.body();
                Log.d("getBSCInfo", "response: " + json);
                ErrorInfoEntity errInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errInfo.getOk().equals("true")) {
                    TWPPSSInfoEntity pssInfoBean = GsonUtil.gsonToBean(json, new TypeToken<TWPPSSInfoEntity>() {
                    }.getType());
                    final ArrayList<ContentEntity> mList = new ArrayList<>();
                    // Same null guard as the office list: no distributor data means no dialog and
                    // no message.
                    if (pssInfoBean.getDistributorData() != null) {
                    for (int i = 0; i < pssInfoBean.getDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(pssInfoBean.getDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(pssInfoBean.getDistributorData().get(i).getJXSMC());
                        mList.add(contentEntity);
                    }

                    showDialog(mList, "请选择经销商", 1);
                    }
                } else {
                    ToastUtil.showShort(errInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * 获取网点档案信息
     */
    public void getWddaList() {
        DialogUtils.showUploadProgress(this);
        // Outlets are queried by the chosen distributor id with an empty second argument.
        NetDao.getWddaList(jxsbm, "", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                // Unlike the loaders above, the ok flag is read from the outlet entity itself,
                // parsed once.
                WddaInfoEntity wddaBean = GsonUtil.gsonToBean(response.body(), new TypeToken<WddaInfoEntity>() {
                }.getType());
                // Only "false" counts as failure here and gives a fixed "no outlet" toast; any
                // other value is treated as success.
                if (wddaBean.getOk().equals("false")) {
                    ToastUtil.showShort("无网点信息。");
                } else {
                    final ArrayList<ContentEntity> mList = new ArrayList<>();
                    // Each outlet row becomes one entry with WDBH as id and MDMC as shown text,
                    // opened with type 4.
                    for (WddaInfoEntity.DataBean dataBean : wddaBean.getData()) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setContent(dataBean.getMDMC());
                        contentEntity.setId(dataBean.getWDBH());
                        mList.add(contentEntity);
                    }

                    showDialog(mList, "请选择网点信息", 4);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }

    /**
     * 获取硬件项目类型
     */
    public void getYjxmList() {
        DialogUtils.showUploadProgress(this);
        // Hardware items take no request arguments; the result feeds showDialog with type 5.
        NetDao.getYjxmList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
                YingJianInfoEntity wddaBean = GsonUtil.gsonToBean(response.body(), new TypeToken<YingJianInfoEntity>() {
                }.getType());
                // Same rule as the outlet list: only "false" gives the fixed "no hardware" toast.
                if (wddaBean.getOk().equals("false")) {
                    ToastUtil.showShort("无硬件信息。");
                } else {
                    final ArrayList<ContentEntity> mList = new ArrayList<>();
                    for (YingJianInfoEntity.DataBean dataBean : wddaBean.getData()) {
                        ContentEntity contentEntity = new ContentEntity();
                        // YJBM becomes the id stored in yjmcbm and YJMC the shown name.
                        contentEntity.setId(dataBean.getYJBM());
                        contentEntity.setContent(dataBean.getYJMC());
                        mList.add(contentEntity);
                    }

                    showDialog(mList, "请选择硬件信息", 5);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(YingJianLuRuActivity.this);
            }
        });
    }


    /**
     * 提交数据
     */
    public void submitData() {
        // Checks run in a fixed order and stop at the first failure with its own toast: region
        // label, distributor, outlet, hardware item, spec, quantity, date, store-sign photos,
        // hardware photos.
        if (dqValue.getText().toString().equals("")) {
            ToastUtil.showShort("请选择大区");
            return;
        }

        // The office id is not checked here; it is only needed earlier to load distributors.
        if (jxsbm.equals("")) {
            ToastUtil.showShort("请选择经销商");
            return;
        }

        if (wdbm.equals("")) {
            ToastUtil.showShort("请选择网点名称");
            return;
        }

        if (yjmcbm.equals("")) {
            ToastUtil.showShort("请选择硬件名称");
            return;
        }

        if (yjggValues.getText().toString().equals("")) {
            ToastUtil.showShort("请输入硬件规格");
            return;
        }

        if (tfslValues.getText().toString().equals("")) {
            ToastUtil.showShort("请输入投放数量");
            return;
        }

        if (tfsjValues.getText().toString().equals("")) {
            ToastUtil.showShort("请选择投放时间");
            return;
        }

        // At least one store-sign and one hardware photo are required; agreement photos are not
        // checked.
        if (wddzPathList.size() == 0){
            ToastUtil.showShort("请选择网点店招照片");
            return;
        }

        if (yjzpPathList.size() == 0){
            ToastUtil.showShort("请选择硬件照片");
            return;
        }


        // Upload paths are ordered store-sign, then hardware, then agreement: with 1, 2 and 0
        // photos the list holds 3 paths, the store sign at index 0 and the hardware photos at 1
        // and 2.
        List<String> pathList = new ArrayList<>();

        for (int i = 0;i < wddzPathList.size();i++) {
            pathList.add(wddzPathList.get(i).getPhotoPath());
        }

        for (int i = 0;i < yjzpPathList.size();i++) {
            pathList.add(yjzpPathList.get(i).getPhotoPath());
        }

        for (int i = 0;i < tfxyPathList.size();i++) {   // 投放协议图片 （可选上传）
            pathList.add(tfxyPathList.get(i).getPhotoPath());
        }

        // Progress is shown only after every check passes, so a failed check leaves no spinner
        // open.
        DialogUtils.showUploadProgress(this);

        // Arguments in order: empty string, distributor id, outlet id, hardware id, spec text,
        // quantity text, date text, remark text, two empty strings, account, photo paths. The
        // remark may be empty.
        NetDao.submitWdyjlr("", jxsbm, wdbm, yjmcbm, yjggValues.getText().toString(), tfslValues.getText().toString(),
                tfsjValues.getText().toString(), bzValues.getText().toString(), "", "", SharedData.getUserAccount(), pathList, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        DialogUtils.stopProgress(YingJianLuRuActivity.this);

                        String json = response.body();
                        Log.d("submitData", "onSuccess: "+json);
                        // Success is judged only by the ok field of the response, compared with
                        // "true".
                        ErrorInfoEntity errinfo= GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>(){}.getType());
                        if(errinfo.getOk().equals("true")){
                            ToastUtil.showLong("提交成功");
                            // On success the activity closes and the form is discarded; on an
                            // error message the form stays filled so the user can resubmit.
                            finish();
                        }else {
                            ToastUtil.showLong(errinfo.getErrorMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        // A transport failure only closes the progress indicator; the form keeps
                        // all entries and photos for another attempt.
                        DialogUtils.stopProgress(YingJianLuRuActivity.this);
                    }
                });
    }
}
