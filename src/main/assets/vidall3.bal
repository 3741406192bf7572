# tt: the camera screen; LS_vidall3 places every view.
panel1 Panel 0 0 320 140 true
media3playerview1 CustomView 0 0 320 120 true
imageview2 ImageView 0 0 320 120 false
labelhata Label 80 90 160 18 true Yayın alınamadı
b4xloadingindicator1 CustomView 100 130 110 10 true
label4 Label 10 130 150 12 true
label1 Label 240 130 70 14 true CANLI
label3 Label 10 145 90 20 true
button2 Button 185 145 60 28 true Kamera
zoom Button 125 145 62 28 true Harita
capture Button 190 145 60 28 true Resim
full Button 257 145 56 28 true Tam Ekran
listas Button 0 148 112 24 true Anadolu
listav Button 0 148 112 24 true Avrupa
txtsearch EditText 6 160 192 30 true
buttonara Button 200 158 55 28 true Ara
panel2 Panel 6 180 308 245 true
  customlistview1 CustomView 0 0 295 245 true
panel3 Panel 10 5 297 130 false
  customlistview2 CustomView 13 5 282 125 true
panel4 Panel 3 94 310 180 false
  panel5 Panel 0 0 290 135 true
  button1 Button 250 50 56 28 true Geri
