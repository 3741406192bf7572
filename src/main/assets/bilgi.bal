# bilgi: about the app.
label1 Label 3 0 314 117 true İstanbul trafiğini canlı izleyin: yakayı seçin, kamerayı listeden ya da aramayla bulun, resmini alın, haritada görün.
button6 Button 32 249 256 42 true Canlı yayın
button5 Button 32 301 256 38 true Ekran resmi
button4 Button 170 343 144 38 true Harita
button2 Button 0 428 128 33 true Anadolu
button3 Button 192 428 131 33 true Avrupa
