package com.dratatra.kirillsmartonline.ru.app;

import com.getcapacitor.BridgeActivity;

/**
 * Every lifecycle method is inherited unchanged from BridgeActivity; nothing is overridden.
 */
public class MainActivity extends BridgeActivity {
  // Этот класс вообще ничего не делает, но он нужен, чтобы
  // Capacitor знал, куда вставлять веб-интерфейс
}
