// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.view.title): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.view.title;

public interface TitleViewFactoryProxy {
    com.mpaas.mriver.base.view.title.ITitleView createTitleView(android.content.Context context, android.os.Bundle startParams);
}
