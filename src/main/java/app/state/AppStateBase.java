package app.state;

public final class AppStateBase extends e.p.i.a {

}
