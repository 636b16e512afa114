/*
 * Shows a floating panel with a four-column grid that switches between a voice-effect list and a
 * scene list. A tap turns into playback of the recording set by setRecordFilePath. Each tap stops
 * current playback by broadcast and marks the tapped item. It then plays the raw recording, plays
 * a cached result, or starts a chain of audio editor passes. applyEffect starts one pass, and
 * soundCallback advances the chain by processState: voice change, then scene, then tempo and
 * pitch. Along the way results are cached in pathCache and the final path is broadcast. reset
 * clears the cache and both selections.
 */
package com.valsaria.vocoder.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback;
import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption;
import com.huawei.hms.audioeditor.sdk.HAEChangeVoiceFile;
import com.huawei.hms.audioeditor.sdk.HAESceneFile;
import com.huawei.hms.audioeditor.sdk.HAETempoPitch;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.data.bean.SpecialBean;
import com.valsaria.vocoder.module.changevoice.ChangeVoiceOptions;
import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.utils.AudioStorage;
import com.valsaria.vocoder.utils.EmptyUtils;

import screen.DensityUtil;
import logging.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class MyFloatWhineView extends LinearLayout {
    public Context context;
    public View rootView;

    // 第一个Tab：声效列表
    public List<SpecialBean> firstList;
    // 第二个Tab：场景列表
    public List<SpecialBean> secondList;
    public RecyclerView recyclerView;
    public MyFloatWhineGridAdapter gridAdapter;
    public ImageView arrowImage;
    public LinearLayout firstTabLayout, secondTabLayout;
    public ImageView firstTabIndicator, secondTabIndicator;
    public TextView firstTabText, secondTabText;
    // 当前选中的声效下标
    public int selectedIndex = 0;
    // 当前选中的场景下标
    public int selectedEnvIndex = 0;
    public ChangeVoiceOptions voiceRepository;
    public HAEChangeVoiceFile changeVoiceFile;
    public HAESceneFile sceneFile;
    public ChangeVoiceOption changeVoiceOption;
    public HAETempoPitch tempoPitchProcessor;
    // 使用 Map 缓存已处理的音频文件路径
    public final HashMap<String, String> pathCache = new HashMap<>();
    /**
     * Chain stage read by soundCallback. 1: a voice pass runs and a scene pass follows. 2: the
     * next result is cached and a tempo and pitch pass follows. 3: the next result is final. 0:
     * idle.
     */
    public int processState = 0;
    /** Voice and scene of the chain that runs, set when it starts; its results are cached under them. */
    public int processIndex, processEnvIndex;
    /**
     * outputFileName is the name given to the latest pass; soundCallback checks each result path
     * against it.
     */
    public String recordFilePath, outputFileName = "";
    public boolean isFirstTabSelected  = true;
    /**
     * Receives the result of every pass applyEffect starts. Each success may start the next pass,
     * so a chain runs one pass at a time through this callback.
     */
    public final ChangeSoundCallback soundCallback = new ChangeSoundCallback() {
        @Override
        public void onSuccess(String path) {
            Logger.log("变声器>>>ChangeSoundCallback onSuccess：" + path, new Object[0]);
            // A pass that a later one replaced (it writes outputFileName) is dropped.
            if (path == null || !path.contains(outputFileName)) {
                return;
            }
            // The key is built from the selection the chain started with, not from what is
            // selected now. For example, voice 3 with scene 2 gives "sound_3_env_2".
            String envKey = "sound_" + processIndex + "_env_" + processEnvIndex;
            switch (processState) {
                case 1:
                    // 第一次处理
                    processState = 2;
                    // The scene type is read at the chain's scene index, so the scene pass matches
                    // the chain even if the selection has changed since it started.
                    sceneFile.setTypeOfFile(secondList.get(processEnvIndex).getTypeOfFile());
                    applyEffect(2, path);
                    break;
                case 2:
                    // 第二次处理，缓存当前结果
                    processState = 3;

                    // 缓存第一次处理结果，不包含 tempo 和 pitch
                    pathCache.put(envKey, path);

                    // The tempo and pitch pass reads the path just cached. A later tap with the
                    // same voice and scene can then start directly at state 3 from that cached
                    // file.
                    applyEffect(5, path);
                    break;
                case 3:
                    // 最终处理完成，缓存包含 tempo 和 pitch 的结果
                    pathCache.put(envKey + "_" + tempo + "_" + pitch, path);

                    // Announces the finished path by broadcast; the chain then goes back to idle.
                    Intent _intent = new Intent("com.shem.vcs.app.view.action_generate_complate");
                    _intent.putExtra("path", path);
                    context.sendBroadcast(_intent);

                    processState = 0; // 处理完成后重置状态
                    break;
            }
        }

        @Override
        public void onFail(int errorCode) {
            Logger.log("变声器>>>ChangeSoundCallback onFail：" + errorCode, new Object[0]);
        }

        @Override
        public void onProgress(int progress) {
            Logger.log("变声器>>>ChangeSoundCallback onProgress：" + progress, new Object[0]);
        }

        @Override
        public void onCancel() {
        }
    };


    /**
     * Starts one editor pass on path, chosen by type. 1 applies changeVoiceOption, 2 applies
     * sceneFile's current scene type, and 5 applies the tempo and pitch fields. Any other value
     * sends the broadcast but starts nothing. Output goes to the app audio directory under a new
     * dash-less random UUID, and the result arrives in soundCallback.
     */
    public final void applyEffect(int type, String path) {
        // 设置当前处理类型
        this.processType = type;
        Intent intent = new Intent("com.shem.vcs.app.view.action_generate_audio");
        intent.putExtra("path", path);
        context.sendBroadcast(intent);

        // 应用对应处理
        outputFileName = "" + UUID.randomUUID().toString().replaceAll("-", "");
        if (processType == 1) {
            changeVoiceFile.changeVoiceOption(changeVoiceOption);
            changeVoiceFile.applyAudioFile(path, AudioStorage.getAudioDir(context), outputFileName, soundCallback);
        } else if (processType == 2) {
            sceneFile.applyAudioFile(path, AudioStorage.getAudioDir(context), outputFileName, soundCallback);
        } else if (processType == 5) {
            tempoPitchProcessor.changeTempoAndPitchOfFile(tempo, pitch);
            tempoPitchProcessor.applyAudioFile(path, AudioStorage.getAudioDir(context), outputFileName, soundCallback);
        }
    }


    /**
     * Stops whatever the shared player is playing before starting path, so taps never overlap
     * playback; the callbacks do nothing.
     */
    public static void playAudio(String path) {
        // 调用播放方法
        AudioPlayerManager.INSTANCE.stop();
        AudioPlayerManager.INSTANCE.play(path, new AudioPlayerManager.PlayerCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStop() {
            }
        });

    }

    /**
     * Handles a tap on either grid; isFirstTabSelected decides whether position is a voice or a
     * scene index. Both branches follow the same steps. They play the final cached file when
     * present and start at the tempo and pitch pass when only the intermediate file is cached.
     * Otherwise they run the chain from the first pass it needs.
     */
    OnItemClickListener listener = (adapter, view, position) -> {
        // 停止当前播放
        Intent _intent = new Intent("com.shem.vcs.app.view.action_stop_audio");
        _intent.putExtra("path", recordFilePath);
        _intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.sendBroadcast(_intent);


        // Local copies of the fields, both fixed at 1.0, so final cache keys look like
        // sound_3_env_2_1.0_1.0.
        float pitch = this.pitch;
        float tempo = this.tempo;

        if (isFirstTabSelected) {
            SpecialBean bean = (SpecialBean) adapter.getItem(position);
            // 更新选中声效
            selectedIndex = position;
            // 修改数据集
            List<SpecialBean> newList = (List<SpecialBean>) adapter.getData();
            // The adapter's own beans are flagged in place, leaving exactly the tapped item
            // selected.
            for (int i = 0; i < newList.size(); i++) {
                newList.get(i).setSelected(i == position);
            }
            // 通知数据变化
            gridAdapter.setList(newList);


            // Voice 0 with scene 0 means no effect, so the recording plays unprocessed and no
            // chain starts.
            if (selectedIndex == 0 && selectedEnvIndex == 0) {
                playAudio(recordFilePath);
                return;
            }
            // 检查第二次处理的缓存
            String envKey = "sound_" + selectedIndex + "_env_" + selectedEnvIndex;
            String secondKey = envKey + "_" + tempo + "_" + pitch;


            // 获取缓存的路径
            String firstCachePath = pathCache.get(envKey);
            String secondCachePath = pathCache.get(secondKey);

            // 如果第二次变声处理有缓存，则直接播放第二次变声的缓存
            if (EmptyUtils.isNotEmpty(secondCachePath)) {
                playAudio(secondCachePath);
                return;
            }

            // From here on a chain starts for this selection.
            processIndex = selectedIndex;
            processEnvIndex = selectedEnvIndex;
            // 如果第一次变声处理有缓存
            if (EmptyUtils.isBlank(secondCachePath) && EmptyUtils.isNotEmpty(firstCachePath)) {
                processState = 3; // 设置为最终处理阶段
                applyEffect(5, firstCachePath); // 从第一次变声的缓存路径开始处理
                return;
            }


            // 如果没有缓存，进行第一次变声处理
            if (bean != null) {
                // 更新变声类型
                changeVoiceOption.setVoiceType(bean.getVoiceType());
                changeVoiceFile.changeVoiceOption(changeVoiceOption);

                // 如果当前环境也是原声，则直接执行第二次处理
                if (selectedEnvIndex == 0) {
                    processState = 2; // 设置为第二次变声阶段
                } else {
                    processState = 1; // 设置为第一次变声阶段
                }
                // 执行变声处理
                applyEffect(1, recordFilePath);
            }



        } else {
            // The voice combined with the tapped scene is the one last selected on the voice tab.
            SpecialBean bean = firstList.get(selectedIndex);
            // 更新选中场景
            selectedEnvIndex = position;
            // 修改数据集
            List<SpecialBean> newList = (List<SpecialBean>) adapter.getData();
            for (int i = 0; i < newList.size(); i++) {
                newList.get(i).setSelected(i == position);
            }
            // 通知数据变化
            gridAdapter.setList(newList);


            if (selectedIndex == 0 && selectedEnvIndex == 0) {
                playAudio(recordFilePath);
                return;
            }

            // 检查第二次处理的缓存
            String envKey = "sound_" + selectedIndex + "_env_" + selectedEnvIndex;
            String secondKey = envKey + "_" + tempo + "_" + pitch;


            // 获取缓存的路径
            String firstCachePath = pathCache.get(envKey);
            String secondCachePath = pathCache.get(secondKey);

            // 如果第二次变声处理有缓存，则直接播放第二次变声的缓存
            if (EmptyUtils.isNotEmpty(secondCachePath)) {
                playAudio(secondCachePath);
                return;
            }

            // From here on a chain starts for this selection.
            processIndex = selectedIndex;
            processEnvIndex = selectedEnvIndex;
            // 如果第一次变声处理有缓存
            if (EmptyUtils.isBlank(secondCachePath) && EmptyUtils.isNotEmpty(firstCachePath)) {
                processState = 3; // 设置为最终处理阶段
                applyEffect(5, firstCachePath); // 从第一次变声的缓存路径开始处理
                return;
            }


            // 如果没有缓存，进行第一次变声处理
            if (selectedIndex == 0) {
                processState = 2; // 设置为第二次变声阶段
                sceneFile.setTypeOfFile(secondList.get(selectedEnvIndex).getTypeOfFile());
                applyEffect(2, recordFilePath);
            } else {
                if (bean != null) {
                    // 更新变声类型
                    changeVoiceOption.setVoiceType(bean.getVoiceType());
                    changeVoiceFile.changeVoiceOption(changeVoiceOption);

                    // With the first (no) scene chosen, the scene pass is skipped as on the voice tab.
                    processState = selectedEnvIndex == 0 ? 2 : 1; // 设置为第一次变声阶段
                    // 执行变声处理
                    applyEffect(1, recordFilePath);
                }
            }
        }
    };

    /**
     * Inflates the panel as the only child and sets editor defaults: male speaker, SEASONED voice,
     * scene type 0, tempo and pitch 1.0. It then fills the grid with voice beans. listener and
     * tabClickListener are field initializers, which Java runs before this body, so both are
     * non-null when attached here.
     */
    public MyFloatWhineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Inflated without a parent, so the layout root's own layout params are dropped and
        // addView gives it LinearLayout defaults.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.my_float_whine, null);
        this.addView(rootView);
        voiceRepository = ChangeVoiceOptions.INSTANCE;
        changeVoiceFile = new HAEChangeVoiceFile();
        changeVoiceOption = new ChangeVoiceOption();
        changeVoiceOption.setSpeakerSex(ChangeVoiceOption.SpeakerSex.MALE);
        changeVoiceOption.setVoiceType(ChangeVoiceOption.VoiceType.SEASONED);
        changeVoiceFile.changeVoiceOption(changeVoiceOption);
        sceneFile = new HAESceneFile();
        sceneFile.setTypeOfFile(0);
        tempoPitchProcessor = new HAETempoPitch();
        tempoPitchProcessor.changeTempoAndPitchOfFile(1.0f, 1.0f);

        arrowImage = rootView.findViewById(R.id.jiantou);
        firstTabLayout = rootView.findViewById(R.id.ll_one);
        secondTabLayout = rootView.findViewById(R.id.ll_two);
        firstTabText = rootView.findViewById(R.id.my_sound_audio_tv);
        secondTabText = rootView.findViewById(R.id.my_sound_audio_ss_tv);
        firstTabIndicator = rootView.findViewById(R.id.my_sound_type_one_iv);
        secondTabIndicator = rootView.findViewById(R.id.my_sound_type_two_iv);

        recyclerView = rootView.findViewById(R.id.my_sound_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
        if (gridAdapter == null) {
            gridAdapter = new MyFloatWhineGridAdapter();
        }
        recyclerView.setAdapter(gridAdapter);
        if (firstList == null || firstList.size() == 0) {
            firstList = voiceRepository.buildAcousticBeans(this.context);
        }
        gridAdapter.setList(firstList);

        gridAdapter.setOnItemClickListener(listener);

        firstTabLayout.setOnClickListener(tabClickListener);
        secondTabLayout.setOnClickListener(tabClickListener);
    }

    /**
     * Switches the shared adapter between the two lists. Each list keeps its own beans, so
     * selection flags are rebuilt from selectedIndex or selectedEnvIndex on every switch. The
     * scene list is built the first time its tab opens.
     */
    private final OnClickListener tabClickListener = v -> {
        if (v.getId() == R.id.ll_one) {
            isFirstTabSelected = true;
            updateTabs(0);
            if (firstList == null || firstList.size() == 0) {
                firstList = voiceRepository.buildAcousticBeans(context);
            }
            for (int i = 0; i < firstList.size(); i++) {
                firstList.get(i).setSelected(i == selectedIndex);
            }
            gridAdapter.setList(firstList);
        } else if (v.getId() == R.id.ll_two) {
            isFirstTabSelected = false;
            updateTabs(1);
            if (secondList == null || secondList.size() == 0) {
                secondList = voiceRepository.buildBackdropBeans(context);
            }

            for (int i = 0; i < secondList.size(); i++) {
                secondList.get(i).setSelected(i == selectedEnvIndex);
            }
            gridAdapter.setList(secondList);
        }
    };

    /**
     * Index 0 highlights the voice tab and any other value the scene tab; text colors and
     * indicator visibility always move together.
     */
    public final void updateTabs(int index) {
        if (index == 0) {
            firstTabText.setTextColor(Color.parseColor("#ffffff"));
            secondTabText.setTextColor(Color.parseColor("#FF808A94"));
            firstTabIndicator.setVisibility(VISIBLE);
            secondTabIndicator.setVisibility(INVISIBLE);
        } else {
            secondTabText.setTextColor(Color.parseColor("#ffffff"));
            firstTabText.setTextColor(Color.parseColor("#FF808A94"));
            secondTabIndicator.setVisibility(VISIBLE);
            firstTabIndicator.setVisibility(INVISIBLE);
        }
    }

    public int processType = 0;
    /**
     * Both final at 1.0; every tempo and pitch pass applies these two values.
     */
    public final float tempo = 1.0f;
    public final float pitch = 1.0f;

    public void setRecordFilePath(String recordFilePate) {
        this.recordFilePath = recordFilePate;
    }

    /**
     * 设置箭头位置
     */
    public void setArrowSeat(boolean isLeft) {
        // New params replace the arrow's own. Only the left margin differs, converted from dp to
        // pixels for the screen density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isLeft) {
            layoutParams.setMargins(DensityUtil.dp2px(context, 91), 0, 0, 0);

        } else {
            layoutParams.setMargins(DensityUtil.dp2px(context, 151), 0, 0, 0);

        }
        arrowImage.setLayoutParams(layoutParams);
    }

    /**
     * Clearing the cache makes later taps process again. secondList keeps its beans; their flags
     * are rebuilt from selectedEnvIndex, now zero, the next time the scene tab opens.
     */
    public final void reset() {
        // 清理缓存
        if (pathCache != null && !pathCache.isEmpty()) {
            pathCache.clear();
        }

        // 重置默认选中的项
        selectedIndex = 0;
        selectedEnvIndex = 0;

        // 设置默认选中的 Tab 为 firstLayout（index 0）
        isFirstTabSelected = true;
        updateTabs(0);

        // 初始化数据列表
        if (firstList == null || firstList.size() == 0) {
            firstList = voiceRepository.buildAcousticBeans(context);
        }

        // 更新选中状态
        for (int i = 0; i < firstList.size(); i++) {
            firstList.get(i).setSelected(i == selectedIndex);
        }

        // 更新适配器数据
        gridAdapter.setList(firstList);
    }
}
