package com.zalravo.certification

import com.zalravo.certificate.R

/**
 * 车辆认证的证件：上传结果存入的 key（Flag），单张（type 1）或正反两张（type 2），标题，
 * 示例图（src/src2、大图 bigSrc/bigSrc2、驳回时 srcError/srcError2）与电子证照示例图；
 * 0 表示没有示例图；srcTitle/srcTitle2 为两张图下的说明
 */
enum class PapersEnum(
    var flag: String = "",
    var type: Int = 1,
    var title1: CharSequence = "",
    var title2: CharSequence = "",
    var src: Int = 0,
    var src2: Int = 0,
    var bigSrc: Int = 0,
    var bigSrc2: Int = 0,
    var srcError: Int = 0,
    var srcError2: Int = 0,
    var electronSrc: Int = 0,
    var electronSrcError: Int = 0,
    var srcTitle: CharSequence = "",
    var srcTitle2: CharSequence = ""
) {
    /**
     * NULL keeps every default: empty flag and titles, a single image and no sample images.
     */
    NULL,
    /**
     * Several entries share one flag and differ only in titles and sample images. TRIVERPERMIT and
     * TRIVERPERMIT2 both use papers_triverpermit as their key.
     */
    TRIVERPERMIT(
        Flag.papers_triverpermit.name, 1, "牵引车/车头行驶证", "(主页+副页)",
        src = R.drawable.certification_driver_license_template_diagram_8,
        bigSrc = R.drawable.certification_driver_license_template_diagram_8,
        srcError = R.drawable.certification_driver_license_template_diagram_8_error
    ),
    TRIVERPERMIT2(
        Flag.papers_triverpermit.name, 1, "行驶证", "(主页+副页)",
        src = R.drawable.certification_driver_license_template_diagram_7,
        bigSrc = R.drawable.certification_driver_license_template_diagram_7,
        srcError = R.drawable.certification_driver_license_template_diagram_7_error
    ),
    /**
     * TRIVERPERMIT11 and TRIVERPERMIT21 use the same images but different keys,
     * papers_triverpermit1 and papers_triverpermit2.
     */
    TRIVERPERMIT11(
        Flag.papers_triverpermit1.name, 1, "牵引车/车头行驶证", "年检页",
        src = R.drawable.certification_driver_license_template_diagram_18_1,
        bigSrc = R.drawable.certification_driver_license_template_diagram_18_1,
        srcError = R.drawable.certification_driver_license_template_diagram_18_1_error,
        electronSrc = R.drawable.certification_driver_license_template_diagram_18_1_electron,
        electronSrcError = R.drawable.certification_driver_license_template_diagram_18_1_electron_error
    ),
    TRIVERPERMIT21(
        Flag.papers_triverpermit2.name, 1, "行驶证", "年检页",
        src = R.drawable.certification_driver_license_template_diagram_18_1,
        bigSrc = R.drawable.certification_driver_license_template_diagram_18_1,
        srcError = R.drawable.certification_driver_license_template_diagram_18_1_error,
        electronSrc = R.drawable.certification_driver_license_template_diagram_18_1_electron,
        electronSrcError = R.drawable.certification_driver_license_template_diagram_18_1_electron_error
    ),
    /**
     * The road transport entries reuse the paper sample as electronSrc. Only the electronic error
     * image differs.
     */
    ROADTRANSPORTPERMIT(
        Flag.papers_roadtransportpermit.name, 1, "道路运输证", "(牵引车/车头)",
        src = R.drawable.certification_driver_license_template_diagram_10,
        bigSrc = R.drawable.certification_driver_license_template_diagram_10,
        srcError = R.drawable.certification_driver_license_template_diagram_10_error,
        electronSrc = R.drawable.certification_driver_license_template_diagram_10,
        electronSrcError = R.drawable.certification_driver_license_template_diagram_10_electron_error
    ),
    ROADTRANSPORTPERMIT2(
        Flag.papers_roadtransportpermit.name, 1, "道路运输证", "",
        src = R.drawable.certification_driver_license_template_diagram_10,
        bigSrc = R.drawable.certification_driver_license_template_diagram_10,
        srcError = R.drawable.certification_driver_license_template_diagram_10_error,
        electronSrc = R.drawable.certification_driver_license_template_diagram_10,
        electronSrcError = R.drawable.certification_driver_license_template_diagram_10_electron_error
    ),
    /**
     * This trailer entry has its own key, papers_roadtransportpermit2. ROADTRANSPORTPERMIT and
     * ROADTRANSPORTPERMIT2 share papers_roadtransportpermit.
     */
    PAPERSROADTRANSPORTPERMIT2(
        Flag.papers_roadtransportpermit2.name, 1, "道路运输证", "(挂车)",
        src = R.drawable.certification_driver_license_template_diagram_10,
        bigSrc = R.drawable.certification_driver_license_template_diagram_10,
        srcError = R.drawable.certification_driver_license_template_diagram_10_error,
        electronSrc = R.drawable.certification_driver_license_template_diagram_10,
        electronSrcError = R.drawable.certification_driver_license_template_diagram_10_electron_error
    ),
    ROADTRANSPORTPERMITLICENSE(
        Flag.papers_roadtransportpermitlicense.name, 1, "道路运输经营许可证", "",
        src = R.drawable.certification_driver_license_template_diagram_9,
        bigSrc = R.drawable.certification_driver_license_template_diagram_9,
        srcError = R.drawable.certification_driver_license_template_diagram_9_error
    ),
    TRAILER(
        Flag.papers_trailer.name, 1, "挂车/车身行驶证", "(主页+副页)",
        src = R.drawable.certification_driver_license_template_diagram_6,
        bigSrc = R.drawable.certification_driver_license_template_diagram_6,
        srcError = R.drawable.certification_driver_license_template_diagram_6_error
    ),
    TRAILER1(
        Flag.papers_trailer1.name, 1, "挂车/车身行驶证", "年检页",
        src = R.drawable.certification_driver_license_template_diagram_20,
        bigSrc = R.drawable.certification_driver_license_template_diagram_20,
        srcError = R.drawable.certification_driver_license_template_diagram_20_error,
        electronSrc = R.drawable.certification_driver_license_template_diagram_18_1_electron,
        electronSrcError = R.drawable.certification_driver_license_template_diagram_18_1_electron_error
    ),
    /**
     * TEMPORARY is the only two-image entry (type 2). Here alone the *2 image fields and
     * srcTitle/srcTitle2 are set.
     */
    TEMPORARY(
        Flag.papers_temporary.name, 2, "临时牌照", "",
        src = R.drawable.certification_driver_license_template_diagram_14,
        src2 = R.drawable.certification_driver_license_template_diagram_11,
        bigSrc = R.drawable.certification_driver_license_template_diagram_14,
        bigSrc2 = R.drawable.certification_driver_license_template_diagram_11,
        srcError = R.drawable.certification_driver_license_template_diagram_14_error,
        srcError2 = R.drawable.certification_driver_license_template_diagram_11_error,
        srcTitle = "正面",
        srcTitle2 = "反面"
    ),
    /**
     * JOB_CARD uses one drawable for every sample slot, so its error and electronic states show
     * the same picture as the normal state.
     */
    JOB_CARD(
        Flag.CYR_JOB_CARD.name, 1, "从业资格证", "",
        src = R.drawable.certification_driver_license_template_diagram_19,
        bigSrc = R.drawable.certification_driver_license_template_diagram_19,
        srcError = R.drawable.certification_driver_license_template_diagram_19,
        electronSrc = R.drawable.certification_driver_license_template_diagram_19,
        electronSrcError = R.drawable.certification_driver_license_template_diagram_19
    ),
    /**
     * The cold-chain entries set no images, so all their sample fields stay 0. CHILL and CHILL2
     * share papers_chill, and CHILL3 uses papers_chill2.
     */
    CHILL(Flag.papers_chill.name, 1, "冷链车照片", "(车头+车厢)"),
    CHILL2(Flag.papers_chill.name, 1, "冷链车照片", "(车身+车厢)"),
    CHILL3(Flag.papers_chill2.name, 1, "冷链车照片", "(车厢内部)"),
    /**
     * Both PERSON_CAR_1 entries have only an error sample. Their src stays 0, meaning no sample
     * image.
     */
    PERSON_CAR_1(
        Flag.PERSON_CAR_1.name, 1, "人脸+车牌号照片", "",
        srcError = R.drawable.certification_driver_license_template_diagram_23_error
    ),
    PERSON_CAR_1_1(
        Flag.PERSON_CAR_1.name, 1, "人脸+车牌号照片", "",
        srcError = R.drawable.certification_driver_license_template_diagram_23_1_error
    ),
    PERSON_CAR_2(
        Flag.PERSON_CAR_2.name, 1, "车尾车牌+车身照片", "",
        src = R.drawable.certification_driver_license_template_diagram_24,
        srcError = R.drawable.certification_driver_license_template_diagram_24_error
    ),
    PERSON_CAR_2_1(
        Flag.PERSON_CAR_2.name, 1, "车尾车牌+车身照片", "",
        src = R.drawable.certification_driver_license_template_diagram_24,
        srcError = R.drawable.certification_driver_license_template_diagram_24_1_error
    ),
    /**
     * This entry has its own title but uses PERSON_CAR_2's key, which it shares with PERSON_CAR_2
     * and PERSON_CAR_2_1.
     */
    PERSON_CAR_3(
        Flag.PERSON_CAR_2.name, 1, "车头车牌+车身照片", "",
        src = R.drawable.certification_driver_license_template_diagram_24_2,
        srcError = R.drawable.certification_driver_license_template_diagram_24_2_error
    )
}
