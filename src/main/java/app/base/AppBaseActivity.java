package app.base;

public class AppBaseActivity extends s6.b_2 {
}
