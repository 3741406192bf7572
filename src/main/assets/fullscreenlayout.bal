# fullscreen: tt's player over the whole screen.
panel1 Panel 0 0 320 470 true
fullscreenview CustomView 0 0 320 470 true
label4 Label 64 0 192 24 true
button1 Button 290 10 26 68 true Kapat
