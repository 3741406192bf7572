# main: the start screen; LS_layout places every view.
imageview1 ImageView 0 40 320 100 true kamera.png
button1 Button 16 180 288 56 true Anadolu Yakası
button4 Button 16 250 288 56 true Avrupa Yakası
button2 Button 16 420 96 40 true Bilgi
button3 Button 208 420 96 40 true Çıkış
