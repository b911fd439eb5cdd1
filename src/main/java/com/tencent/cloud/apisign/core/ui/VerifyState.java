package com.tencent.cloud.apisign.core.ui;

import java.util.List;

/**
 * What the protocol pages show: the agreements, the notice and button texts, the user's identity
 * card entry and the CA footer.
 */
public final class VerifyState {
    public final List<LabeledText> agreements;
    public final List segments;
    public final List buttonSegments;
    public final List agreeButtonText;
    public final ProtocolItem idCards;
    public final AgreementBundle footerInfo;

    /**
     * Everything is stored as given, with no copy and no null check, so a caller's later change to
     * a list shows on the pages.
     */
    public VerifyState(List<LabeledText> agreements, List segments, List buttonSegments,
            List agreeButtonText, ProtocolItem idCards, AgreementBundle footerInfo) {
        this.agreements = agreements;
        this.segments = segments;
        this.buttonSegments = buttonSegments;
        this.agreeButtonText = agreeButtonText;
        this.idCards = idCards;
        this.footerInfo = footerInfo;
    }
}
