package com.drasazo.zhwl_android.common.password;

/**
 * 密码视图接口
 */
interface PasswordView {
    /**
     * 切换密码可见
     */
    void togglePasswordVisibility();

    /**
     * 设置密码可见
     * @param visible
     */
    void setPasswordVisibility(boolean visible);

    /**
     * 获取输入的密码字符串
     * @return
     */
    public String getPassWord();

    /**
     * 清空密码
     */
    void clearPassword();
    /**
     * 设置密码
     *
     * @param password
     */
    void setPassword(String password);

    /**
     * 设置密码变化监听
     * @param onPasswordChangedListener
     */
    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener onPasswordChangedListener);

    /**
     * 设置密码类型
     * @param passwordType
     */
    void setPasswordType(PasswordType passwordType);
}
